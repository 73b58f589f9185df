/*
 * Builds the list of download tasks whose DownloadService state is anything other than 1. It reads
 * every task from Aria and keys each one by Objects.hash of its url and file path. The list is
 * rebuilt in place when the presenter is constructed and on each getDownloadingTaskList or
 * refreshData call. Callers holding the returned list therefore see it change after any later
 * rebuild.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.download.DownloadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadIngPresenterImp implements DownloadIngPresenter {

    private DownLoadIngView downLoadIngView;
    /**
     * One instance is kept for the presenter's lifetime and is only cleared and refilled, so every
     * caller gets the same object.
     */
    private List<DownloadEntity> list = new ArrayList<>();
    private Boolean isLoop = true;

    private void getList() {
        list.clear();
        List<DownloadEntity> taskList = Aria.download(Utils.getApp()).getTaskList();
        if (taskList != null && !taskList.isEmpty()) {
            for (DownloadEntity item : taskList) {
                // Entries sharing both url and file path hash to the same key and so share one
                // state; only state 1 is left out.
                if (DownloadService.getTaskState(Objects.hash(item.getUrl(),item.getFilePath())) != 1) {
                    list.add(item);
                }
            }
        }
    }

    public DownloadIngPresenterImp(DownLoadIngView downLoadIngView) {
        this.downLoadIngView = downLoadIngView;
        getList();
    }


    @Override
    public void stopTask(DownloadEntity task) {

    }

    @Override
    public void startTask(DownloadEntity task) {

    }

    @Override
    public void deleTask(DownloadEntity task, Boolean taskState) {

    }

    @Override
    public List<DownloadEntity> getDownloadingTaskList() {
        getList();
        return list;
    }

    @Override
    public void stopLoop() {

    }

    @Override
    public void clearHandler() {

    }

    @Override
    public void refreshData() {
        getList();
    }
}
