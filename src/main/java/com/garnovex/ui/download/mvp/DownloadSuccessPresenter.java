/*
 * Supplies the finished download tasks and deletes one, passing a Boolean state flag along with
 * it.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

/** The finished-downloads list's actions. */
public interface DownloadSuccessPresenter {
    List<DownloadEntity> getDownSuccessTaskList();

    void deleTask(DownloadEntity task, Boolean taskState);
}
