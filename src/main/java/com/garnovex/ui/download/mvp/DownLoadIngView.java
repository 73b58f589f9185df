/*
 * Actions the running-download rows call on the screen for one task, plus a list reload and a
 * message shown with a delay value.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

/** The running-downloads screen. */
public interface DownLoadIngView {
    void startTask(DownloadEntity task);

    void sopTask(DownloadEntity task);

    void openFile(DownloadEntity task);

    void deleTask(DownloadEntity task);

    void refreshData();

    void alert(String msg, int delay);
}
