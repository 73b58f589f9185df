/*
 * Shows a directory's contents in a RecyclerView and lets the user move between folders and pick a
 * file. Both actions are reported through FileSelectListener. setFileDir is the one path for all
 * navigation: it lists the folder with java.io.File, filters it by suffixList, sorts it and shows
 * it through FileSelectAdapter. On API 30 and later, when the folder cannot be listed that way, it
 * switches to DocumentFileSelectAdapter over a storage access framework tree, and a file picked
 * there is copied to local storage so the listener still receives a File. rootPath, softwarePath
 * and currentDirPath decide which navigation buttons and title are shown, and selectIndex is the
 * highlighted row shared by both adapters.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.test.R;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class FileSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Updated by showCurrentDir after every successful listing; the "previous" button reads its
     * parent from here.
     */
    private String currentDirPath;
    private String rootPath;
    private String softwarePath;
    private RecyclerView listView;
    /**
     * Accepted file endings; an empty list lets every file through.
     */
    private ArrayList<String> suffixList = new ArrayList<>();
    private FileSelectAdapter adapter;
    /**
     * Both icons are decoded once in init and shared by every row of both adapters.
     */
    private Bitmap iconFile;
    private Bitmap iconDir;
    /**
     * Replaced with a fresh array-backed list on each java.io listing; FileSelectAdapter reads it
     * by position.
     */
    private List<File> fileList = new ArrayList<>();
    private View header;
    private FileSelectListener listener;
    /**
     * Adapter position of the highlighted row, or -1 for none; reset on every directory change.
     */
    private int selectIndex = -1;
    private View layoutReturnRoot = null;
    private View layoutReturnSoftware = null;
    private View layoutReturnPre = null;

    private TextView curPathTextView;

    public FileSelectView(Context context) {
        super(context);
        init(context);
    }

    public FileSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent and then added with MATCH_PARENT params, so the inflated
        // layout fills this view.
        View view = inflate(getContext(), R.layout.sthlib_ui_layout_file_select_list, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(view, params);
        iconFile = BitmapFactory.decodeResource(getResources(), R.drawable.sthlib_ui_file);
        iconDir = BitmapFactory.decodeResource(getResources(), R.drawable.sthlib_ui_folder_closed);
        curPathTextView = (TextView) findViewById(R.id.curPath);
        header = findViewById(R.id.layoutFileListHeader);
        layoutReturnRoot = findViewById(R.id.layoutReturnRoot);
        layoutReturnSoftware = findViewById(R.id.layoutReturnSoftwareBase);
        layoutReturnPre = findViewById(R.id.layoutReturnPre);
        layoutReturnRoot.setOnClickListener(this);
        layoutReturnSoftware.setOnClickListener(this);
        layoutReturnPre.setOnClickListener(this);
        listView = (RecyclerView) findViewById(R.id.list);
        adapter = new FileSelectAdapter();
        documentFileSelectAdapter = new DocumentFileSelectAdapter();
        listView.setAdapter(adapter);
        DividerItemDecoration divider = null;
        // Landscape uses a 3-column grid with a horizontal divider, portrait a single-column list
        // with a vertical divider; the choice is made once here and does not follow later
        // rotations.
        if (isCurOriLand(getContext())) {
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.sthlib_ui_shape_list_divider)));
        listView.addItemDecoration(divider);
    }

    /**
     * Hides both the "root" and "previous" buttons when the current folder is the root, since
     * neither can go anywhere from there.
     */
    public void setShowRootPath(boolean show) {
        if (show) {
            if (layoutReturnRoot != null) {
                layoutReturnRoot.setVisibility(View.VISIBLE);
            }

            if (layoutReturnPre != null) {
                layoutReturnPre.setVisibility(View.VISIBLE);
            }
        } else {
            if (layoutReturnRoot != null) {
                layoutReturnRoot.setVisibility(View.GONE);
            }

            if (layoutReturnPre != null) {
                layoutReturnPre.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutReturnRoot) {
            setFileDir(rootPath);
        } else if (v.getId() == R.id.layoutReturnPre) {
            // At the file-system root getParent returns null, and setFileDir ignores a null or
            // empty path, so the tap does nothing.
            File fileDir = new File(currentDirPath);
            String parent = fileDir.getParent();
            setFileDir(parent);
        } else if (v.getId() == R.id.layoutReturnSoftwareBase) {
            setFileDir(softwarePath);
        }
    }

    public void setSoftwarePath(String softwarePath) {
        this.softwarePath = softwarePath;
    }

    public void setRootPath(String root) {
        this.rootPath = root;
    }

    /**
     * Also sets the field directly, so getCurrentDirPath reports the path even when the listing
     * fails and showCurrentDir is not reached.
     */
    public void setCurrentDirPath(String currentDirPath) {
        this.currentDirPath = currentDirPath;
        setFileDir(currentDirPath);
    }

    public String getCurrentDirPath() {
        return currentDirPath;
    }

    /**
     * Re-lists the current folder with the new filter; this is a no-op until a directory has been
     * set.
     */
    public void setSuffix(ArrayList suffix) {
        this.suffixList = suffix;
        setFileDir(currentDirPath);
    }

    /**
     * Returns true for landscape, false for portrait, and true for any other orientation value or
     * when reading the configuration throws.
     */
    public static boolean isCurOriLand(Context context) {
        try {
            int originate = context.getResources().getConfiguration().orientation;
            if (originate == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            } else if (originate == Configuration.ORIENTATION_PORTRAIT) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Runs on a new thread because it does stream I/O. The document is copied into an "Input"
     * folder at the external storage root, named after the text following the last "/" of its
     * decoded URI path. An existing file with that name is overwritten. Only after a full copy
     * does it return to the UI thread to highlight the row and hand the copy to the listener. Any
     * exception is printed and produces no callback.
     */
    private void copyFileByUri(DocumentFile pathUri, int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream is = getContext().getContentResolver().openInputStream(pathUri.getUri())) {
                    String fname = pathUri.getUri().getPath();
                    String name = fname.substring(fname.lastIndexOf("/") + 1);
                    String outDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Input/";
                    File f = new File(outDir);
                    if (!f.exists()) {
                        f.mkdir();
                    }
                    File file = new File(outDir, name);

                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        int len = 0;
                        byte[] buffer = new byte[2 * 1024];
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                    }
                    // Selection and adapter state belong to the UI thread, so they are changed
                    // only here and not on the copy thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectIndex = position;
                            documentFileSelectAdapter.notifyDataSetChanged();
                            if (listener != null) {
                                listener.onFileSelect(file);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void setOnFileSelectListener(FileSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Single entry point for navigation. A null or empty path is ignored. A missing folder is
     * created before listing. The list, title, buttons and listener are updated only when a
     * listing succeeds by one of the two routes; otherwise the view keeps showing the previous
     * folder.
     */
    private void setFileDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        selectIndex = -1;
        File root = new File(path);
        if (!root.exists()) {
            root.mkdir();
        }
        // Files pass when suffixList is empty, or when the name ends with a suffix in all-lower or
        // all-upper case. An entry may also hold several suffixes joined by commas: with
        // "txt,csv", "data.CSV" fails the whole-string check but matches the upper-cased "csv"
        // part, while "data.Csv" matches neither. Directories pass unless their name starts with
        // ".".
        File[] files = root.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isFile()) {
                    String name = file.getName();
                    if (suffixList.size() > 0) {
                        for (String suffix : suffixList) {
                            if (file.getName().endsWith(suffix.toLowerCase()) || file.getName().endsWith(suffix.toUpperCase())) {
                                return true;
                            }
                            if (suffix.contains(",")) {
                                for (String t : suffix.split(",")) {
                                    if (name.endsWith(t.toLowerCase()) || name.endsWith(t.toUpperCase())) {
                                        return true;
                                    }
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
                return !file.getName().startsWith(".");
            }
        });
        // listFiles returns null when the folder cannot be read, which is what selects the
        // document-tree fallback below.
        if (files != null) {
            // Swaps back to the File-based adapter in case the previous folder was shown through
            // the document tree.
            if (listView.getAdapter() == documentFileSelectAdapter) {
                listView.setAdapter(adapter);
            }
            fileList = Arrays.asList(files);
        } else if (Build.VERSION.SDK_INT >= 30) {
            // Directory not readable directly, fall back to the storage access framework
            DocumentFile uri = getDoucmentFile(getContext(), path);
            if (uri != null && uri.isDirectory()) {
                if (listView.getAdapter() == adapter) {
                    listView.setAdapter(documentFileSelectAdapter);
                }
                scanFile(uri);
                showCurrentDir(path);
                if (listener != null) {
                    listener.onDirSelect(root);
                }
                return;
            }
            return;
        } else {
            return;
        }
        // Folders come before files, then entries sort by case-sensitive name. For example, folder
        // "B" precedes folder "a" because upper-case letters compare lower, and both precede file
        // "A.txt".
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.isDirectory() && o2.isFile())
                    return -1;
                if (o1.isFile() && o2.isDirectory())
                    return 1;
                return o1.getName().compareTo(o2.getName());
            }
        });
        adapter.notifyDataSetChanged();
        showCurrentDir(path);
        if (listener != null) {
            listener.onDirSelect(root);
        }
    }

    /**
     * Needs rootPath to be set before any directory is shown, since it is used here without a null
     * check. When rootPath is "/storage/emulated/0", "/storage/emulated/0/Download" is titled
     * "/Download" and the root itself becomes "/". The software button is hidden when the view is
     * already at softwarePath or when softwarePath equals the root, compared ignoring case.
     */
    private void showCurrentDir(String dirPath) {
        setShowRootPath(!dirPath.equals(rootPath));
        String title;
        if (curPathTextView != null) {
            title = dirPath.replaceAll(rootPath, "");
            if (title.length() == 0)
                title = "/";
            curPathTextView.setText(title);
        }
        currentDirPath = dirPath;
        setReturnSoftware(!(dirPath.equalsIgnoreCase(softwarePath) || rootPath.equalsIgnoreCase(softwarePath)));
    }

    private DocumentFileSelectAdapter documentFileSelectAdapter;
    /**
     * Reused across scans and cleared at the start of each one; DocumentFileSelectAdapter reads it
     * by position.
     */
    private List<DocumentFile> documentFileList = new ArrayList<>();

    /**
     * Keeps only files, no subfolders. Suffixes are matched in all-lower or all-upper case without
     * splitting on commas, and an empty suffixList keeps every file.
     */
    private void scanFile(DocumentFile file) {
        DocumentFile[] files = file.listFiles();
        documentFileList.clear();
        for (DocumentFile uri : files) {
            if (uri.isFile()) {
                if (suffixList.size() > 0) {
                    for (String suffix : suffixList) {
                        if (uri.getName().endsWith(suffix.toLowerCase()) || uri.getName().endsWith(suffix.toUpperCase())) {
                            documentFileList.add(uri);
                        }
                    }

                } else {
                    documentFileList.add(uri);
                }
            }
            documentFileSelectAdapter.notifyDataSetChanged();
        }
    }

    // Builds a tree document URI under Android/data for the given primary storage path
    public static DocumentFile getDoucmentFile(Context context, String path) {
        // The primary storage prefix is stripped and the trailing "/" is dropped. For example,
        // "/storage/emulated/0/Android/data/pkg/" ends the URI with
        // "primary%3AAndroid%2Fdata%2Fpkg", because each remaining "/" is encoded as %2F.
        String dir = "/storage/emulated/0/";
        Uri root = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + (path.endsWith("/") ?
                path.substring(0, path.length() - 1) : path).replace(dir, "")
                .replace("/", "%2F"));
        return DocumentFile.fromTreeUri(context, root);
    }

    private void setReturnSoftware(boolean visible) {
        if (layoutReturnSoftware != null) {
            layoutReturnSoftware.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds fileList rows. Tapping a folder navigates into it; tapping a file highlights it and
     * reports it.
     */
    class FileSelectAdapter extends RecyclerView.Adapter<FileSelectAdapter.FileViewHolder> {
        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
            return new FileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {
            final File file = fileList.get(position);
            holder.text.setText(file.getName());
            if (file.isDirectory()) {
                holder.icon.setImageBitmap(iconDir);
            } else {
                holder.icon.setImageBitmap(iconFile);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, so the item is
                    // still right if rows moved after binding.
                    File item = fileList.get(holder.getAdapterPosition());
                    if (item.isDirectory()) {
                        setFileDir(item.getPath());
                    } else {
                        selectIndex = holder.getAdapterPosition();
                        adapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onFileSelect(item);
                        }
                    }
                }
            });
            // Every bind resets both the selected state and the background, so recycled rows never
            // keep another row's highlight.
            holder.itemView.setSelected(position == selectIndex);
            holder.itemView.setBackgroundColor(position == selectIndex ? Color.parseColor("#e6ebf5") : Color.parseColor("#ffffff"));
        }

        @Override
        public int getItemCount() {
            return fileList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class FileViewHolder extends RecyclerView.ViewHolder {
            TextView text;
            ImageView icon;

            public FileViewHolder(View view) {
                super(view);
                text = view.findViewById(R.id.stake_file_import_item_text);
                icon = view.findViewById(R.id.stake_file_import_item_icon);
            }
        }
    }

    /**
     * Same row layout as FileSelectAdapter, but a tap copies the document first, and selection is
     * applied only after the copy finishes.
     */
    class DocumentFileSelectAdapter extends RecyclerView.Adapter<DocumentFileSelectAdapter.DocumentFileVH> {
        @NonNull
        @Override
        public DocumentFileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
            return new DocumentFileVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DocumentFileVH holder, int position) {

            final DocumentFile file = documentFileList.get(position);
            holder.text.setText(file.getName());
            if (file.isDirectory()) {
                holder.icon.setImageBitmap(iconDir);
            } else {
                holder.icon.setImageBitmap(iconFile);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyFileByUri(documentFileList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
            holder.itemView.setSelected(position == selectIndex);
            holder.itemView.setBackgroundColor(position == selectIndex ? Color.parseColor("#e6ebf5") : Color.parseColor("#ffffff"));
        }

        @Override
        public int getItemCount() {
            return documentFileList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class DocumentFileVH extends RecyclerView.ViewHolder {
            TextView text;
            ImageView icon;

            public DocumentFileVH(View view) {
                super(view);
                text = view.findViewById(R.id.stake_file_import_item_text);
                icon = view.findViewById(R.id.stake_file_import_item_icon);
            }
        }
    }

    /**
     * onFileSelect always receives a local File, which in document mode is the copy. onDirSelect
     * fires after each successful listing.
     */
    public interface FileSelectListener {
        void onFileSelect(File file);

        void onDirSelect(File dir);
    }

}
