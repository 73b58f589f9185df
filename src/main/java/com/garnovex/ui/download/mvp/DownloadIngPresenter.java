/*
 * Operations on running download tasks that the screen delegates to, plus the current running list
 * and calls that stop the loop and clear the handler.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

/** The running-downloads list's actions. */
public interface DownloadIngPresenter {
    void stopTask(DownloadEntity task);

    void startTask(DownloadEntity task);

    void deleTask(DownloadEntity task, Boolean taskState);

    List<DownloadEntity> getDownloadingTaskList();

    void stopLoop();

    void clearHandler();

    void refreshData();
}
