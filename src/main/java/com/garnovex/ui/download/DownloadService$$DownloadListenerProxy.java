/*
 * Relays each Aria download-task callback one-to-one to the matching method of a DownloadService
 * instance. The task is passed on unchanged, and for failures the exception is passed too. The
 * target is supplied through setListener, which must be called before any event arrives.
 */
package com.garnovex.ui.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards Aria download task events to the annotated methods of DownloadService.
 */
public final class DownloadService$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask>
{

    /**
     * This field is null until setListener runs, and every callback dereferences it without a
     * check.
     */
    private DownloadService obj;

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.onTaskStart(task);
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        obj.onTaskPre(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task, e);
    }

    /**
     * Aria's wait event goes to onTaskWait, the only callback whose target name differs from its
     * own.
     */
    @Override
    public void onWait(DownloadTask task) {
        obj.onTaskWait(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.onTaskResume(task);
    }

    @Override
    public void setListener(Object listener) {
        obj = ((DownloadService) listener);
    }

}
