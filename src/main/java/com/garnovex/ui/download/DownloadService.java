/*
 * Runs downloads through the Aria engine as an Android service, driven either by start intents or
 * by the IDownloadManager binder. Each request becomes a DownloadServiceTask, whose serialized
 * form is stored with the Aria entity so later callbacks can recover its flags. Callers identify a
 * download by Objects.hash(url, filePath), and the static helpers scan Aria's task list to map
 * that id to Aria's own id. Every Aria event refreshes a per-task notification and broadcasts the
 * task's state, either app-locally or system-wide. onCreate must run before start, since it
 * creates and registers the shared receiver.
 */
package com.garnovex.ui.download;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsBuilderTarget;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.FtpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.RecordUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.test.R;
import com.garnovex.ui.IDownloadManager;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * NewApi is suppressed for the whole class, so lint does not flag calls such as the
 * NotificationChannel constructor.
 */
@SuppressLint("NewApi")
public class DownloadService extends Service {

    /**
     * These are the state codes compared with task.getState() in updateNotification and sent as
     * EXTRA_STATE; getTaskState also returns STATE_OTHER when no task matches.
     */
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_OTHER = -1;

    public static final int STATE_WAIT = 3;
    public static final int STATE_STOP = 2;
    public static final int STATE_CANCEL = 7;
    public static final int STATE_PRE = 5;
    public static final int STATE_POST_PRE = 6;

    /**
     * These extra keys are shared by start intents and outgoing broadcasts, and each value's
     * prefix names the stored type; for example, EXTRA_REQUEST_CODE holds a long read with
     * getLongExtra.
     */
    public static final String EXTRA_REQUEST_CODE = "longRequestCode";
    public static final String EXTRA_REQUEST_TOKEN = "strRequestToken";
    public static final String EXTRA_URL = "strUrl";
    public static final String EXTRA_USERNAME = "strUsername";
    public static final String EXTRA_PASSWORD = "strPassword";
    public static final String EXTRA_EXTRA = "strExtra";
    public static final String EXTRA_TASK_ID = "intTaskId";
    public static final String EXTRA_NOTIFY = "boolNotify";
    public static final String EXTRA_GLOBAL_BROADCAST = "boolGlobalBroadcast";
    public static final String EXTRA_AUTO_OPEN = "boolAutoOpen";
    public static final String EXTRA_PERCENT = "intPercent";
    public static final String EXTRA_SPEED = "intSpeed";
    public static final String EXTRA_STR_SPEED = "strSpeed";
    public static final String EXTRA_FAIL_MSG = "strFailMsg";
    public static final String EXTRA_STATE = "intState";
    public static final String EXTRA_FILEPATH = "StrFilePath";

    private static final String TAG = "DownloadService";
    /**
     * When this is true in a start intent, onStartCommand only starts the service and creates no
     * download.
     */
    public static final String EXTRA_START_SERVICE = "boolStartService";
    /**
     * Every status broadcast built in beginSendBroadcast uses this action.
     */
    public static final String ACTION_DOWNLOAD = "com.garnovex.ui.download.action";

    /**
     * All three are set once in initNotification and reused for every task; progressBuilder
     * carries the progress bar, and normalBuilder covers all text-only states.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder progressBuilder;
    private NotificationCompat.Builder normalBuilder;


    /**
     * Binds through the application context rather than this service, to the component in package
     * authority that handles action authority + ".com_garnovex_ui_download_service". It returns
     * bindService's result, which is false when nothing matched.
     */
    public boolean bind(String authority, ServiceConnection conn, int flags) {

        Intent i = new Intent();
        i.setAction(authority + ".com_garnovex_ui_download_service");
        i.setPackage(authority);
        return Utils.getApp().bindService(i, conn, flags);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; start and beginSendBroadcast use it,
     * so both need onCreate to have run.
     */
    private DownloadReceiver downloadReceiver;

    /**
     * Like cancel, resume, isRunning and getTaskState, this maps the caller's hash id to Aria's id
     * and silently does nothing when no task matches (id 0).
     */
    public static void stop(int taskId) {
        long id = getAriaTaskId(taskId);
        if (id != 0) Aria.download(Utils.getApp()).load(id).stop();
    }

    public static void cancel(int taskId) {
        long id = getAriaTaskId(taskId);
        if (id != 0) Aria.download(Utils.getApp()).load(id).cancel();
    }

    public static void resume(int taskId) {
        long id = getAriaTaskId(taskId);
        if (id != 0) Aria.download(Utils.getApp()).load(id).resume();
    }

    public static boolean isRunning(int taskId) {
        long id = getAriaTaskId(taskId);
        if (id != 0) {
            return Aria.download(Utils.getApp()).load(id).isRunning();
        }
        return false;
    }

    /**
     * Returns STATE_OTHER (-1) when no task matches; otherwise it returns Aria's own state value.
     */
    public static int getTaskState(int taskId) {
        long id = getAriaTaskId(taskId);
        if (id != 0) {
            return Aria.download(Utils.getApp()).load(id).getTaskState();
        }
        return STATE_OTHER;
    }

    // A task id is the hash of the task's url and file path
    private static long getAriaTaskId(int taskId) {
        // A return of 0 means not found, which every static caller tests for; no Aria lookup
        // happens until Utils holds an application.
        if (Utils.getApp() == null) return 0;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return 0;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                // Objects.hash(a, b) is 31 * (31 + a.hashCode()) + b.hashCode(), with null
                // counting as 0. For example, url "a" and path "b" give 31 * 128 + 98 = 4066. The
                // first entity in list order with an equal hash wins.
                if (taskId == Objects.hash(task.getUrl(), task.getFilePath())) {
                    return task.getId();
                }
            }
        }
        return 0;
    }

    /**
     * Runs the same scan as getAriaTaskId but only reports whether a match exists.
     */
    public static boolean isSameTaskExists(int taskId) {
        if (Utils.getApp() == null) return false;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return false;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (taskId == Objects.hash(task.getUrl(), task.getFilePath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The url match is exact and case-sensitive, and a null url gives false rather than matching
     * entities that have no url.
     */
    public static boolean isTaskExistsByUrl(String sUrl) {
        if (Utils.getApp() == null || sUrl == null) return false;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return false;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (sUrl.equals(task.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The path match is exact and case-sensitive, and a null path gives false.
     */
    public static boolean isTaskExistsByFilePath(String sPath) {
        if (Utils.getApp() == null || sPath == null) return false;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return false;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (sPath.equals(task.getFilePath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes every matching entity, not just the first. Each one is stopped and then its record
     * is dropped by RecordUtil, with bDeleteFile choosing whether the downloaded file is deleted
     * too.
     */
    public static void deleteExistsSameTask(int taskId, boolean bDeleteFile) {
        if (Utils.getApp() == null) return;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (taskId == Objects.hash(task.getUrl(), task.getFilePath())) {
                    Aria.download(Utils.getApp()).load(task.getId()).stop();
                    RecordUtil.delNormalTaskRecord(task, bDeleteFile);
                }
            }
        }
    }

    /**
     * Uses the same stop-then-delete sequence, selecting entities whose url is equal.
     */
    public static void deleteTasksByUrl(String sUrl, boolean bDeleteFile) {
        if (Utils.getApp() == null || sUrl == null) return;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (sUrl.equals(task.getUrl())) {
                    Aria.download(Utils.getApp()).load(task.getId()).stop();
                    RecordUtil.delNormalTaskRecord(task, bDeleteFile);
                }
            }
        }
    }

    /**
     * Uses the same stop-then-delete sequence, selecting entities whose file path is equal.
     */
    public static void deleteTasksByFilePath(String sPath, boolean bDeleteFile) {
        if (Utils.getApp() == null || sPath == null) return;
        List<DownloadEntity> tasks = Aria.download(Utils.getApp()).getTaskList();
        if (tasks == null) return;
        for (DownloadEntity task : tasks) {
            if (task != null) {
                if (sPath.equals(task.getFilePath())) {
                    Aria.download(Utils.getApp()).load(task.getId()).stop();
                    RecordUtil.delNormalTaskRecord(task, bDeleteFile);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A bare start request returns before any extras are read, so no task and no
            // foreground notification are created.
            boolean bFor = intent.getBooleanExtra(EXTRA_START_SERVICE, false);
            if (bFor) return super.onStartCommand(intent, flags, startId);

            // Missing extras fall back to defaults: request code 0, and false for the booleans
            // except EXTRA_NOTIFY, which defaults to true. Missing strings are null.
            long id = intent.getLongExtra(EXTRA_REQUEST_CODE, 0);
            String sToken = intent.getStringExtra(EXTRA_REQUEST_TOKEN);
            String sUrl = intent.getStringExtra(EXTRA_URL);
            String sFile = intent.getStringExtra(EXTRA_FILEPATH);
            boolean bAutoOpen = intent.getBooleanExtra(EXTRA_AUTO_OPEN, false);
            String sUsername = intent.getStringExtra(EXTRA_USERNAME);
            String sPassword = intent.getStringExtra(EXTRA_PASSWORD);
            boolean bNotify = intent.getBooleanExtra(EXTRA_NOTIFY, true);
            boolean bGlobal = intent.getBooleanExtra(EXTRA_GLOBAL_BROADCAST, false);
            String strExtra = intent.getStringExtra(EXTRA_EXTRA);
            DownloadServiceTask task = new DownloadServiceTask(sUrl, sFile);
            task.setUsername(sUsername).setPassword(sPassword);
            task.setFinishAutoOpen(bAutoOpen).setRequestCode(id).setRequestToken(sToken);
            task.setNotify(bNotify).setGlobalBroadcast(bGlobal);
            task.setExtra(strExtra);
            // The result of start is not used here; the foreground notification below is posted
            // whether or not the task was created.
            start(task);
            // Uses the channel created in initNotification. Notification id 1 is fixed, so
            // repeated start intents replace one ongoing notice.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "download_channel");
            builder.setSmallIcon(getApplicationInfo().icon)
                    .setSound(null)
                    .setContentTitle(getString(R.string.sthlib_ui_download_service_name))
                    .setContentText(getString(R.string.sthlib_ui_download_service_running));
            startForeground(1, builder.build());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * onBind returns this binder. All its methods except start delegate to the static helpers, so
     * bound clients and in-process callers see the same Aria task list.
     */
    class DownloadServiceBinder extends IDownloadManager.Stub {
        @Override
        public boolean start(String strTask) {
            // The task arrives as a string, and one that does not parse into a valid task returns
            // false without touching Aria.
            DownloadServiceTask task = new DownloadServiceTask(strTask);
            if (task.isValid()) {
                return DownloadService.this.start(task);
            }
            return false;
        }

        @Override
        public void cancel(int taskId) {
            DownloadService.cancel(taskId);
        }

        @Override
        public void stop(int taskId) {
            DownloadService.stop(taskId);
        }

        @Override
        public void resume(int taskId) {
            DownloadService.resume(taskId);
        }

        @Override
        public boolean isSameTaskExists(int taskId) {
            return DownloadService.isSameTaskExists(taskId);
        }

        @Override
        public boolean isTaskExistsByUrl(String sUrl) {
            return DownloadService.isTaskExistsByUrl(sUrl);
        }

        @Override
        public boolean isTaskExistsByFilePath(String sPath) {
            return DownloadService.isTaskExistsByFilePath(sPath);
        }

        @Override
        public void deleteExistsSameTask(int taskId, boolean bDeleteFile) {
            DownloadService.deleteExistsSameTask(taskId, bDeleteFile);
        }

        @Override
        public void deleteTasksByUrl(String sUrl, boolean bDeleteFile) {
            DownloadService.deleteTasksByUrl(sUrl, bDeleteFile);
        }

        @Override
        public void deleteTasksByFilePath(String sPath, boolean bDeleteFile) {
            DownloadService.deleteTasksByFilePath(sPath, bDeleteFile);
        }

        @Override
        public boolean isRunning(int taskId) {
            return DownloadService.isRunning(taskId);
        }

        @Override
        public int getTaskState(int taskId) {
            return DownloadService.getTaskState(taskId);
        }
    }

    /**
     * Creates the Aria task and returns true only when Aria assigns a positive id. It returns
     * false for duplicates, for a missing url or path, and when creation fails.
     */
    private boolean start(DownloadServiceTask task) {
        List<DownloadEntity> effectTasks = downloadReceiver.getTaskList();
        // The duplicate check uses the same hash id as the static helpers. If any existing
        // entity's url and path hash to the new task's id, a toast is shown and nothing is
        // created.
        if (effectTasks != null && !effectTasks.isEmpty()) {
            for (DownloadEntity downloadEntity : effectTasks) {
                if (task.getTaskId() == Objects.hash(downloadEntity.getUrl(), downloadEntity.getFilePath())) {
                    ToastUtils.showShort(R.string.sthlib_ui_task_already_exists);
                    return false;
                }
            }
        }

        boolean bFlag = false;

        // The task's serialized form is saved on the entity and, after creation, as the extend
        // field. Callbacks rebuild the DownloadServiceTask from it to read the notify, auto-open
        // and broadcast flags.
        String xml = task.getXmlContent();
        String url = task.getUrl();
        String path = task.getPath();
        AbsBuilderTarget newTarget = null;
        long id = 0;
        if (url != null && path != null) {
            if (url.length() > 6 && url.substring(0, 6).equalsIgnoreCase("ftp://")) {
                newTarget = downloadReceiver.loadFtp(url)
                        .setFilePath(path)
                        .ignoreFilePathOccupy()
                        .option(task.getFtpOption());
                ((FtpBuilderTarget) newTarget).getEntity().setStr(xml);
                ((FtpBuilderTarget) newTarget).getEntity().save();
            } else {
                newTarget = downloadReceiver.load(url)
                        .setFilePath(path)
                        .ignoreFilePathOccupy();
                ((HttpBuilderTarget) newTarget).getEntity().setStr(xml);
                ((HttpBuilderTarget) newTarget).getEntity().save();
            }
            // create returns Aria's task id, and only positive values count as success.
            id = newTarget.create();

            if (id > 0) {
                bFlag = true;
                // The extend field is written after creation because it is looked up by the new
                // id.
                downloadReceiver.load(id).setExtendField(xml).save();
            }
        }

        // The failure notice uses the service's hashCode as its id, so successive failures replace
        // each other instead of stacking per task.
        if (!bFlag && task.isNotify()) {
            normalBuilder.setContentTitle(task.getUrl());
            normalBuilder.setContentText(getString(R.string.sthlib_ui_task_creation_failed));
            notificationManager.notify(hashCode(), normalBuilder.build());
        }
        return bFlag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification builders are prepared before the receiver is registered for events.
        initNotification();
        // Fails fast with a NullPointerException when Utils has no application, because the static
        // helpers and the toasts depend on it.
        Objects.requireNonNull(Utils.getApp(), "必须先使用Utils.init初始化Utils框架");
        downloadReceiver = Aria.download(this);
        // After registration, Aria delivers this service's @Download-annotated callbacks.
        downloadReceiver.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks to this instance; the tasks themselves are not stopped
        // here.
        downloadReceiver.unRegister();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, which holds no state beyond the outer service.
        return new DownloadServiceBinder();
    }

    /**
     * Every callback refreshes the notification before it broadcasts, so listeners hear of a state
     * after its notification has been posted.
     */
    @Download.onWait()
    public void onTaskWait(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
    }

    @Download.onPre()
    public void onPre(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
    }

    @Download.onTaskResume public void onTaskResume(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);

    }
    @Download.onTaskPre
    public void onTaskPre(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);

    }

    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
    }

    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
    }

    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
        // Cancel, failure and completion all leave the foreground state and remove the
        // notification posted in onStartCommand.
        stopForeground(true);
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task, Exception e) {
        // Only the second line of a multi-line message is kept, so "Download failed\nTimeout"
        // stores "Timeout". A single-line message is stored whole, a null exception stores an
        // empty string, and a null message stores nothing.
        String sMsg = e == null ? "" : e.getMessage();
        if (task != null) {
            if (sMsg != null) {
                String[] msgs = sMsg.split("\n");
                if (msgs.length >= 2) {
                    String msg = msgs[1];
                    if (msg != null) {
                        task.putExpand(EXTRA_FAIL_MSG, msg);
                    } else {
                        task.putExpand(EXTRA_FAIL_MSG, sMsg);
                    }
                } else {
                    task.putExpand(EXTRA_FAIL_MSG, sMsg);
                }
            }
            updateNotification(task);
            beginSendBroadcast(task);
        }
        // The foreground state is left even when task is null.
        stopForeground(true);
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        // Reads the serialized request from the task itself. Auto-open runs only for a valid
        // request with the flag set, and it runs before the completion notification and broadcast.
        DownloadServiceTask serviceTask = new DownloadServiceTask(task.getExtendField());
        if (serviceTask.isValid()) {
            if (serviceTask.isFinishAutoOpen()) {
                openFile(this, task.getFilePath());
            }
        }
        updateNotification(task);
        beginSendBroadcast(task);
        stopForeground(true);
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        updateNotification(task);
        beginSendBroadcast(task);
    }

    /**
     * Recipients get the caller's hash id, recomputed from the entity, along with Aria's live
     * progress and the request's flags. Nothing is sent when the stored extend field does not
     * parse into a valid task.
     */
    private void beginSendBroadcast(DownloadTask task) {
        String sUrl = task.getDownloadEntity().getUrl();
        String sFile = task.getDownloadEntity().getFilePath();
        int taskId = Objects.hash(sUrl, sFile);
        long ariaTaskId = task.getDownloadEntity().getId();
        // Reloads the extend field through the receiver by Aria id instead of reading it from the
        // task.
        String extendField = downloadReceiver.load(ariaTaskId).getExtendField();

        DownloadServiceTask serviceTask = new DownloadServiceTask(extendField);
        if (serviceTask.isValid()) {
            Intent intent = new Intent(ACTION_DOWNLOAD);
            intent.putExtra(EXTRA_URL, sUrl);
            intent.putExtra(EXTRA_REQUEST_CODE, serviceTask.getRequestCode());
            intent.putExtra(EXTRA_REQUEST_TOKEN, serviceTask.getRequestToken());
            intent.putExtra(EXTRA_TASK_ID, taskId);
            intent.putExtra(EXTRA_NOTIFY, serviceTask.isNotify());
            intent.putExtra(EXTRA_GLOBAL_BROADCAST, serviceTask.isGlobalBroadcast());
            // Username and password are added only to app-local broadcasts; global broadcasts omit
            // them.
            if (!serviceTask.isGlobalBroadcast()) {
                intent.putExtra(EXTRA_USERNAME, serviceTask.getUsername());
                intent.putExtra(EXTRA_PASSWORD, serviceTask.getPassword());
            }
            intent.putExtra(EXTRA_FILEPATH, sFile);
            intent.putExtra(EXTRA_AUTO_OPEN, serviceTask.isFinishAutoOpen());
            intent.putExtra(EXTRA_PERCENT, task.getPercent());
            intent.putExtra(EXTRA_SPEED, task.getSpeed());
            intent.putExtra(EXTRA_STR_SPEED, task.getConvertSpeed());
            // This value is null unless onTaskFail stored a message on this task.
            intent.putExtra(EXTRA_FAIL_MSG, (String) task.getExpand(EXTRA_FAIL_MSG));
            intent.putExtra(EXTRA_STATE, task.getState());
            intent.putExtra(EXTRA_EXTRA, serviceTask.getExtra());
            // Global mode sends a system broadcast that other apps can receive; otherwise
            // LocalBroadcastManager keeps the broadcast inside this process.
            if (serviceTask.isGlobalBroadcast()) {
                sendBroadcast(intent);
            } else {
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }

        }
    }

    /**
     * Tapping either download notification sends a broadcast with action package +
     * ".upgrade.notification", limited to this package.
     */
    private PendingIntent createIntent() {
        Intent intent = new Intent();
        intent.setAction(getPackageName() + ".upgrade.notification");
        intent.setPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = null;
        // Android 12 and later require PendingIntents to declare mutability, so FLAG_IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 combined with FLAG_UPDATE_CURRENT means both builders end up with the
            // same PendingIntent.
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Creates the silent download_channel, with no lights, vibration or sound, which every
     * notification here uses. Any exception is logged and leaves the builders unset.
     */
    private void initNotification() {
        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("download_channel", getString(R.string.sthlib_ui_download), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            progressBuilder = new NotificationCompat.Builder(this, "download_channel");
            // The bar's maximum is 100, so updateNotification can pass the task's percent
            // directly.
            progressBuilder.setSmallIcon(this.getApplicationInfo().icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getApplicationInfo().icon))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setProgress(100, 0, false)
                    .setContentIntent(createIntent());


            normalBuilder = new NotificationCompat.Builder(this, "download_channel");
            normalBuilder.setSmallIcon(this.getApplicationInfo().icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getApplicationInfo().icon))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(false)
                    .setSound(null)
                    .setContentIntent(createIntent());
        } catch (Exception e) {
            Log.e(TAG, "initNotification error=" + e);
        }
    }

    /**
     * Synchronized because both builders are shared by all tasks; setting text, building and
     * notifying must not interleave between callbacks.
     */
    private synchronized void updateNotification(DownloadTask task) {
        String extendField = task.getExtendField();
        DownloadServiceTask serviceTask = new DownloadServiceTask(extendField);
        // Nothing is shown unless the stored request is valid and its notify flag is set.
        if (serviceTask.isValid()) {
            if (serviceTask.isNotify()) {
                int state = task.getState();
                // The notification id is the request's hash id, so each download keeps one
                // notification that every state replaces.
                int taskId = serviceTask.getTaskId();
                int percent = task.getPercent();
                String fileName = task.getDownloadEntity().getFileName();
                normalBuilder.setContentTitle(fileName);
                if (state == STATE_WAIT) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_waitting));
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_PRE) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_preparing));
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_POST_PRE) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_start));
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_RUNNING) {
                    progressBuilder.setContentTitle(
                            getString(R.string.sthlib_ui_download_progress)
                                    + "：" + percent
                                    + "%\t"
                                    + getString(R.string.sthlib_ui_download_speed)
                                    + "：" + task.getConvertSpeed());
                    progressBuilder.setContentText(getString(R.string.sthlib_ui_downloading) + "：" + fileName);
                    progressBuilder.setProgress(100, percent, false);
                    notificationManager.notify(taskId, progressBuilder.build());
                } else if (state == STATE_COMPLETE) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_finished));
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_STOP) {
                    // Stopping removes the notification instead of showing a stopped message.
                    notificationManager.cancel(taskId);
                } else if (state == STATE_CANCEL) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_cancelled));
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_FAIL) {
                    // When a message is stored, onTaskFail's text is appended after a full-width
                    // colon.
                    String sMsg = (String) task.getExpand(DownloadService.EXTRA_FAIL_MSG);
                    String sText = getString(R.string.sthlib_ui_download_failed);
                    if (sMsg != null) {
                        sText = sText + "：" + sMsg;
                    }
                    normalBuilder.setContentText(sText);
                    notificationManager.notify(taskId, normalBuilder.build());
                } else if (state == STATE_OTHER) {
                    normalBuilder.setContentText(getString(R.string.sthlib_ui_download_unknown_status));
                    notificationManager.notify(taskId, normalBuilder.build());
                }
            }
        }
    }

    public static void openFile(Context context, String sFilePath) {
        // APK files, with the extension compared case-insensitively, go to the system installer.
        // Other files open in a viewer through a content URI from this app's FileProvider.
        if (FileUtils.getFileExtension(sFilePath).equalsIgnoreCase("apk")) {
            AppUtils.installApp(sFilePath);
        } else {
            File file = new File(sFilePath);
            // The FileProvider authority is this app's package name +
            // ".com_garnovex_ui_fileprovider".
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".com_garnovex_ui_fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK is required because context may be a service, and the read grant lets the
            // viewer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            // When no app handles the file, a short toast is shown instead of starting the
            // activity.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                ToastUtils.showShort("无法打开文件");
            }
        }
    }
}
