/*
 * Client side of the photo solve service: startSolve fills a request and sends it over the bound
 * AIDL interface, or binds first and queues the request when no binding exists yet. On connect the
 * callback is registered before any queued request is sent, so the service's reports always have a
 * receiver. Each JSON report is parsed with Gson and posted to the default EventBus, where
 * subscribers pick it up by event type.
 */
package com.garnovex.sdk4business.photogrammetry.tools

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.garnovex.app.model.project.ProjectManager
import com.garnovex.sdk4business.photogrammetry.IAidlSolve
import com.garnovex.sdk4business.photogrammetry.ISolveCallback
import com.garnovex.sdk4business.photogrammetry.PhotoSolveService
import com.garnovex.sdk4business.photogrammetry.event.RequestSolveEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveProgressEvent
import com.garnovex.sdk4business.photogrammetry.event.SolveResultEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * 解算服务客户端: binds PhotoSolveService, hands it solve requests and posts its JSON reports as
 * SolveResultEvent / SolveProgressEvent on the EventBus.
 */
class SolveServerTool {
    companion object {
        private const val TAG = "SolveServerTool"
    }

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; startSolve uses it to
     * choose between sending now and binding first.
     */
    private var solveService: IAidlSolve? = null
    /** A request made before the service was bound; sent once it is. */
    private var pendingRequest: RequestSolveEvent? = null

    /**
     * The service calls back into this stub, so reports can arrive on a binder thread rather than
     * the main thread.
     */
    private val callback = object : ISolveCallback.Stub() {
        override fun solveResultCallback(json: String?) {
            EventBus.getDefault().post(Gson().fromJson(json, SolveResultEvent::class.java))
        }

        override fun solveProgressCallback(json: String?) {
            EventBus.getDefault().post(Gson().fromJson(json, SolveProgressEvent::class.java))
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            solveService = IAidlSolve.Stub.asInterface(service)
            try {
                solveService?.registerCallback(callback)
            } catch (e: RemoteException) {
                Log.w(TAG, "registerCallback: ${e.message}")
            }
            // Cleared before sending, so the request goes out once and a later reconnect does not
            // resend it.
            pendingRequest?.let {
                pendingRequest = null
                send(it)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The next startSolve sees null and rebinds, queuing its request until the new
            // connection arrives.
            solveService = null
        }
    }

    fun startSolveService(context: Context) {
        val intent = Intent(context, PhotoSolveService::class.java)
        // Bound on the application context, so the binding is not tied to the lifetime of the
        // activity that asked for it.
        context.applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun startSolve(context: Context, event: RequestSolveEvent) {
        // Parameters are filled before the branch, so a queued request is already complete when
        // onServiceConnected sends it. Only one request can wait: a second call made before
        // binding replaces the first.
        event.initParam(context)
        if (solveService == null) {
            pendingRequest = event
            startSolveService(context)
            return
        }
        send(event)
    }

    private fun send(event: RequestSolveEvent) {
        try {
            // An empty project name is sent when no project is open.
            val projectName = ProjectManager.getInstance().currentProject?.projectName ?: ""
            solveService?.startSolve(
                projectName,
                Gson().toJson(event.bean),
                event.featureCount,
                event.associationCount,
                event.autoFilterPhoto
            )
        } catch (e: RemoteException) {
            Log.w(TAG, "startSolve: ${e.message}")
        }
    }
}
