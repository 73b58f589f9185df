/*
 * Screen that takes a URL and optional FTP credentials, builds a DownloadServiceTask whose path is
 * the configured folder plus the decoded file name, and then asks DownloadService about that task
 * id. Depending on the answer it starts the task, reports that it is already running, offers a
 * dialog to install or download again, or stops and restarts the task. The text watcher sets
 * isFTP, which later decides whether credentials are attached. getUrlName is a separate helper
 * that derives a file name from a live HTTP connection.
 */
package com.garnovex.ui.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CustomAlertNewDialog;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

public class DownloadUrlActivity extends BaseCustomActivity {

    private EditText urlInput, urlUser, urlPassword;
    private SuperTextView urlStart;
    /**
     * A snapshot of DownloadSettingActivity.downloadPath taken in init, used as the folder for
     * every download started from this screen.
     */
    private String Path;
    /**
     * Only ever set to true. Once an FTP prefix has been typed, it stays true even if the URL is
     * changed afterwards.
     */
    private boolean isFTP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_ui_activity_download_url);
        init();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.start_download) {
            try {
                startDownloadClick(view);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.titleBar) {
            finish();
        }
    }

    private void init() {
        Path = DownloadSettingActivity.downloadPath;
        urlStart = findViewById(R.id.start_download);
        urlInput = findViewById(R.id.url_input);
        urlUser = findViewById(R.id.url_user);
        urlPassword = findViewById(R.id.url_password);
        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (urlInput.getText().toString().trim().indexOf("ftp://") != -1 || urlInput.getText().toString().trim().indexOf("FTP://") != -1) {
                    isFTP = true;
                    ((LinearLayout) findViewById(R.id.ftp_iew)).setVisibility(View.VISIBLE);
                }
            }
        });
        setViewOnClickListener(R.id.start_download);
        setTitleListener();
    }

    /**
     * 开始下载
     */
    private void startDownloadClick(View view) throws URISyntaxException {
        String url = urlInput.getText().toString().trim();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        String decodeName = new URI(fileName).getPath();
        decodeName = decodeName.substring(decodeName.lastIndexOf('/') + 1);
        String path = Path + "/" + decodeName;

        DownloadServiceTask task = new DownloadServiceTask(url, path);
        // 设置下载完成后是否自动开启安装程序，默认为false
        task.setFinishAutoOpen(true);
        // 如果下载的ftp服务器，需要配置用户名和密码
        if (isFTP) {
            // 如果用户名或密码为空，则用匿名登录
            String user = urlUser.getText().toString().trim();
            String password = urlPassword.getText().toString().trim();
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
                // If either field is empty, the fixed pair "anonymous"/"123" is used. Both parts
                // are non-empty, so getFtpOption takes its login() branch, not the empty-password
                // anonymous branch.
                task.setFtpLogin("anonymous", "123");
            } else {
                task.setFtpLogin(user, password);
            }
        }
        // The id depends only on url and path, so asking for the same URL again into the same
        // folder finds the earlier service task.
        final int taskId = task.getTaskId();


        // 创建一个请求任务
        if (!DownloadService.isSameTaskExists(taskId)) {
            ToastUtils.showShort("正在下载中...");
            task.start(this);
            return;
        }
        // 判断任务是否正在运行
        if (DownloadService.isRunning(taskId)) {
            ToastUtils.showShort("任务正在下载");
        } else if (DownloadService.getTaskState(taskId) == 1) {
            if (FileUtils.isFileExists(path)) {
                CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(DownloadUrlActivity.this);
                builder.setTitle("提示");
                builder.setMessage("文件已下载完成。");
                builder.setNegativeButton("重新下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The existing task is deleted before start is called again with the same
                        // task object, so the new run reuses the same id.
                        DownloadService.deleteExistsSameTask(taskId, true);
                        ToastUtils.showShort("正在下载中...");
                        task.start(DownloadUrlActivity.this);
                    }
                });
                builder.setPositiveButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadService.openFile(DownloadUrlActivity.this, path);
                    }
                });
                builder.show();
            } else {
                DownloadService.stop(taskId);
                DownloadService.deleteExistsSameTask(taskId, true);
                ToastUtils.showShort("正在下载中...");
                task.start(DownloadUrlActivity.this);
            }
        } else {
            DownloadService.stop(taskId);
            DownloadService.deleteExistsSameTask(taskId, true);
            ToastUtils.showShort("正在下载中...");
            task.start(DownloadUrlActivity.this);
        }

    }

    /*url汉字转码*/
    public static String getUrlName(String fileUrl) {
        String result = "";
        try {
            HttpURLConnection conn = (HttpURLConnection) (new URL(fileUrl).openConnection());
            conn.setRequestMethod("GET");
            conn.connect();
            String fileName = conn.getURL().getFile();
            String str = fileName;
            if (str != null && str.length() > 0) {
                str = URLDecoder.decode(str, "UTF-8");
                int pos = str.indexOf('?');
                if (pos > 0) {
                    str = str.substring(0, pos);
                }
                pos = str.lastIndexOf('/');
                result = str.substring(pos + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onFinish() {
        finish();
    }
}
