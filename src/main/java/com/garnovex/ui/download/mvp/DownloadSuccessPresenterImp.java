/*
 * Builds the list of download tasks whose DownloadService state, keyed by Objects.hash of url and
 * file path, equals exactly 1. It is the complement of DownloadIngPresenterImp's filter over the
 * same Aria task list. The constructor fills the list and hands it to the view. deleTask removes a
 * task through DownloadService and then asks the view to refresh.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.download.DownloadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadSuccessPresenterImp implements DownloadSuccessPresenter {

    private DownLoadSuccessView downLoadSuccessView;
    private List<DownloadEntity> list = new ArrayList<>();

    public DownloadSuccessPresenterImp(DownLoadSuccessView downLoadSuccessView) {
        this.downLoadSuccessView = downLoadSuccessView;
        getList();
        // The view receives the same list instance that later getList calls clear and refill.
        this.downLoadSuccessView.initTaskListView(list);
    }

    @Override
    public List<DownloadEntity> getDownSuccessTaskList() {
        getList();
        return list;
    }

    @Override
    public void deleTask(DownloadEntity task, Boolean taskState) {
        // The task id is the hash of url and file path, as in getList.
        DownloadService.deleteExistsSameTask(Objects.hash(task.getUrl(),task.getFilePath()),true);
        // Runs only after the delete call returns, so a refresh that re-reads tasks sees the
        // removal.
        downLoadSuccessView.refreshData();
    }

    private void getList() {
        // Clearing first keeps repeated calls from adding the same tasks twice.
        list.clear();
        List<DownloadEntity> taskList = Aria.download(Utils.getApp()).getTaskList();
        if (taskList != null && !taskList.isEmpty()) {
            for (DownloadEntity item : taskList) {
                if(DownloadService.getTaskState(Objects.hash(item.getUrl(),item.getFilePath())) == 1) {
                    list.add(item);
                }
            }
        }
    }
}
