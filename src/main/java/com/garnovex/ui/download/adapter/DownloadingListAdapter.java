/*
 * Binds a list of DownloadEntity records to RecyclerView rows and sends the row buttons to the
 * DownLoadIngView screen. The adapter uses the caller's list object itself, so the screen changes
 * that list and then calls a notify method to redraw. Each bind reads the entity's current size,
 * speed, percent and state, so a row shows fresh figures only when it is bound again.
 */
package com.garnovex.ui.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.garnovex.ui.databinding.SthlibUiItemDownloadingBinding;
import com.garnovex.ui.download.mvp.DownLoadIngView;

import java.io.File;
import java.util.List;

/** Rows of the running downloads: name, size, speed, progress, and start/stop and delete buttons. */
public class DownloadingListAdapter extends RecyclerView.Adapter<DownloadingListAdapter.Holder> {

    private final Context context;
    private final DownLoadIngView view;
    /**
     * Shared with the caller; adapter positions index into it directly.
     */
    private final List<DownloadEntity> list;

    public DownloadingListAdapter(Context context, DownLoadIngView view, List<DownloadEntity> list) {
        this.context = context;
        this.view = view;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(SthlibUiItemDownloadingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DownloadEntity task = list.get(position);
        SthlibUiItemDownloadingBinding b = holder.binding;
        // With no file name, the last part of the file path is shown, so "/a/b/c.apk" gives
        // "c.apk"; a null path becomes the text "null" through String.valueOf.
        b.fileName.setText(task.getFileName() != null ? task.getFileName() : new File(String.valueOf(task.getFilePath())).getName());
        b.downSize.setText(task.getConvertFileSize());
        b.downSpeed.setText(task.getConvertSpeed());
        // getPercent is treated as 0 to 100, so the maximum is fixed at 100.
        b.numberProgressBar.setMax(100);
        b.numberProgressBar.setProgress(task.getPercent());
        // A pause mark while the task runs, a play mark otherwise; both this button and startTask
        // call view.startTask, so the screen decides between start and stop.
        b.downStatus.setText(task.getState() == IEntity.STATE_RUNNING ? "||" : ">");
        b.startTask.setOnClickListener(v -> view.startTask(task));
        b.downStatus.setOnClickListener(v -> view.startTask(task));
        b.deleTask.setOnClickListener(v -> view.deleTask(task));
        // Only a completed task opens its file; a tap on a row in any other state does nothing.
        b.getRoot().setOnClickListener(v -> {
            if (task.getState() == IEntity.STATE_COMPLETE) {
                view.openFile(task);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so binding a row does not look up its views again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final SthlibUiItemDownloadingBinding binding;

        Holder(SthlibUiItemDownloadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
