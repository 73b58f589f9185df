/*
 * Receives the finished-task list to show and can be asked to reload it.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

/** The finished-downloads screen. */
public interface DownLoadSuccessView {
    void initTaskListView(List<DownloadEntity> list);

    void refreshData();
}
