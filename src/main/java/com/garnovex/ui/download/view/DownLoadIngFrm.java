/*
 * Shows the list of downloads in progress and passes each row action on to DownloadService.
 * onActivityCreated creates the presenter, fills the shared list from it, binds that list to a
 * RecyclerView adapter and registers a local broadcast receiver for the download action. The
 * receiver caches the latest speed reported for each task id. refreshData reloads the list from
 * the presenter, copies the cached speeds onto the entries and redraws the list. Every action
 * identifies a task by Objects.hash of its URL and file path, which is also how the receiver's
 * cached speeds are matched to list entries.
 */
package com.garnovex.ui.download.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.adapter.DownloadingListAdapter;
import com.garnovex.ui.download.mvp.DownLoadIngView;
import com.garnovex.ui.download.mvp.DownloadIngPresenter;
import com.garnovex.ui.download.mvp.DownloadIngPresenterImp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownLoadIngFrm extends Fragment implements DownLoadIngView {

    /**
     * Copy-on-write, so setParam's loop walks a snapshot even while the list is cleared and
     * refilled; this one instance is handed to the adapter, and refills change it in place.
     */
    private List<DownloadEntity> list = new CopyOnWriteArrayList<>();
    private RecyclerView recyclerView;
    private DownloadingListAdapter downloadingListAdapter;
    private DownloadIngPresenter downloadIngPresenter;
    private DownLoadIngView downLoadIngView;
    private LocalBroadcastManager localBroadcastManager;
    private DownLoadingReceiver downLoadingRecevier;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_ui_frm_download_ing, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, so refreshData does nothing if it is called before this
        // point.
        downloadIngPresenter = new DownloadIngPresenterImp(this);
        // Clearing first keeps a repeated call from adding the same rows twice.
        list.clear();
        list.addAll(downloadIngPresenter.getDownloadingTaskList());

        // initView needs getView(), which exists at this point because onCreateView has already
        // returned the inflated layout.
        initView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garnovex.ui.download.action");
        // The null check registers the receiver only once per fragment instance, even if this
        // method runs again; onDestroy unregisters it.
        if (downLoadingRecevier == null) {
            downLoadingRecevier = new DownLoadingReceiver();
            localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            localBroadcastManager.registerReceiver(downLoadingRecevier, intentFilter);
        }

    }

    private void initView() {
        recyclerView = getView().findViewById(R.id.recyclerview);
        LinearLayoutManager verticalLayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(verticalLayoutManager);
        downloadingListAdapter = new DownloadingListAdapter(getContext(), this, list);
        recyclerView.setAdapter(downloadingListAdapter);
    }


    @Override
    public void startTask(DownloadEntity task) {
        // Objects.hash(url, path) works out to 961 + 31 * url.hashCode() + path.hashCode(), with a
        // null field counting as 0, so a task with both fields null gets id 961; the same formula
        // is used in every action and in setParam.
        int intTaskId = Objects.hash(task.getUrl(), task.getFilePath());
        // States 0, 2, 5 and 3 resume the task; any other state stops it
        if (DownloadService.getTaskState(intTaskId) == DownloadService.STATE_FAIL) {
            DownloadService.resume(intTaskId);
        } else if (DownloadService.getTaskState(intTaskId) == DownloadService.STATE_STOP
                || DownloadService.getTaskState(intTaskId) == DownloadService.STATE_PRE
                || DownloadService.getTaskState(intTaskId) == DownloadService.STATE_WAIT) {
            DownloadService.resume(intTaskId);
        } else {
            DownloadService.stop(intTaskId);
        }
    }


    @Override
    public void sopTask(DownloadEntity task) {
        int intTaskId = Objects.hash(task.getUrl(), task.getFilePath());
        // Passes the same true flag as the confirmed delete, but unlike deleTask it does not
        // reload the list afterwards.
        DownloadService.deleteExistsSameTask(intTaskId, true);

    }

    @Override
    public void openFile(DownloadEntity task) {
        String strPath = task.getFilePath();
        DownloadService.openFile(getContext(), strPath);
    }

    @Override
    public void deleTask(DownloadEntity task) {
        // Only the positive button is wired up, so the task is deleted only when that button is
        // pressed.
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                int intTaskId = Objects.hash(task.getUrl(), task.getFilePath());
                DownloadService.deleteExistsSameTask(intTaskId, true);
                // The list is reloaded so the deleted row disappears and the remaining rows get
                // their cached speeds again.
                refreshData();
            }
        });
        builder.show();
    }

    /**
     * 刷新UI界面
     */
    @Override
    public void refreshData() {
        if (downloadIngPresenter != null) {
            list.clear();
            list.addAll(downloadIngPresenter.getDownloadingTaskList());
            // This must run after the list is refilled, so the cached speeds are written onto the
            // entries that are now in the list.
            downLoadingRecevier.setParam();
            downloadingListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void alert(String msg, int delay) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(downLoadingRecevier);
    }

    class DownLoadingReceiver extends BroadcastReceiver  {
        /**
         * Raw map keyed by the boxed task id that holds only the latest param for each task; an
         * entry is only ever replaced, never dropped.
         */
        Map params = new HashMap();
        DownLoadingReceiverParam param = new DownLoadingReceiverParam();

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TAG", "接收下载中广播");
            // A missing id extra gives 0, and a missing numeric speed also gives 0.
            int intTaskId = intent.getIntExtra("intTaskId", 0);
            param = new DownLoadingReceiverParam();
            param.ConvertSpeed = intent.getStringExtra("strSpeed");
            param.speed = intent.getLongExtra("intSpeed", 0);
            // Removing and then putting has the same effect as a single put: the most recent
            // broadcast for an id wins.
            if (params.containsKey(intTaskId)) {
                params.remove(intTaskId);
            }
            params.put(intTaskId, param);
        }

        /**
         * Copies the cached speeds onto matching list entries; an entry with no broadcast yet
         * keeps the speed it already had.
         */
        public void setParam() {
            DownLoadingReceiverParam param = new DownLoadingReceiverParam();
            for (DownloadEntity entitydownloadListInfo : list) {
                int intTaskId = Objects.hash(entitydownloadListInfo.getUrl(), entitydownloadListInfo.getFilePath());
                if (params.containsKey(intTaskId)) {
                    param = (DownLoadingReceiverParam) params.get(intTaskId);
                    entitydownloadListInfo.setConvertSpeed(String.valueOf(param.ConvertSpeed));
                    entitydownloadListInfo.setSpeed(param.speed);

                }
            }

        }

         class DownLoadingReceiverParam {
            public long speed;
            public String ConvertSpeed;

            public DownLoadingReceiverParam() {
            }

        }
    }
}
