/*
 * Downloads a server list over HTTP and hands it to a CallbackListener. Every outcome is posted to
 * the main looper, so the listener always runs on the main thread. request reads the shared
 * serverListUrl, gives the download to ThreadPoolManager as a task, and reduces the result to a
 * nullable list. A parsed list leads to onSuccess and null leads to onFailure.
 */
package com.garnovex.app.component.device.setting.template.utils

import android.os.Handler
import android.os.Looper
import com.garnovex.app.component.device.setting.template.database.ServerInfoBean
import com.garnovex.utils.ThreadPoolManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the list of CORS servers (a JSON array of ServerInfoBean) from the server-list address
 * and hands it to the listener on the main thread. With no address set, or on any error, the
 * listener gets onFailure.
 */
class ApnServerNetworkTools(private val listener: CallbackListener) {

    interface CallbackListener {
        fun onSuccess(serverInfoBeanList: List<ServerInfoBean?>)
        fun onFailure()
    }

    companion object {
        /** The address of the server list; none is known, so it is set by whoever has one. */
        @JvmStatic
        var serverListUrl: String = ""
    }

    fun request() {
        // The address is read once, so changing serverListUrl while the task waits does not affect
        // this request.
        val url = serverListUrl
        val mainHandler = Handler(Looper.getMainLooper())
        if (url.isEmpty()) {
            mainHandler.post { listener.onFailure() }
            return
        }
        ThreadPoolManager.getInstance().addTask {
            val list: List<ServerInfoBean?>? = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Connecting and reading each give up after 5000 ms; a timeout is thrown, caught
                // below and ends in onFailure.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    // Any status but 200 gives null. Gson also returns null for an empty body, so
                    // that case ends in onFailure too.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) null
                    else Gson().fromJson<List<ServerInfoBean?>>(
                        connection.inputStream.bufferedReader().readText(),
                        object : TypeToken<List<ServerInfoBean?>>() {}.type
                    )
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (list == null) listener.onFailure() else listener.onSuccess(list)
            }
        }
    }
}
