/*
 * Registers a local broadcast receiver at init that listens for download-service events. When the
 * download tagged DIFF_DATA_DOWNLOAD_REQUEST_CODE reports state 1, it rebuilds a full package from
 * the installed one and the downloaded patch, then installs it. If no rebuilt file appears, it
 * shows a failure toast suggesting a full update.
 */
package com.garnovex.app.component.about;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;

import java.io.File;

public class AboutModule implements Module {
    /**
     * Request code that singles out the patch download among all download broadcasts; every other
     * code is ignored.
     */
    public final static long DIFF_DATA_DOWNLOAD_REQUEST_CODE = 771425L;

    ModuleInfo moduleInfo;

    public AboutModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.name = "AboutModule";
        moduleInfo.aliasName = "关于模块";
        moduleInfo.description = "基础库关于模块";
    }

    @Override
    public void init(Application application) {
        //注册广播事件
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garnovex.ui.download.action");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long longRequestCode = intent.getLongExtra("longRequestCode", 0);
                if((longRequestCode == DIFF_DATA_DOWNLOAD_REQUEST_CODE)) {
                    // A missing state defaults to 4, so an incomplete broadcast is never treated
                    // as finished.
                    int intState = intent.getIntExtra("intState", 4);
                    // 状态 1：差分包下载完成
                    if(intState == 1) {
                        String path = intent.getStringExtra("StrFilePath");
                        if(!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if(file.exists()) {
                                CGnssDecoderJava cGnssDecoderJava = DecoderManage.getInstance().getCGnssDecoderJava();
                                // strExtra holds the output path for the rebuilt package. Any old
                                // file there is removed first, so its existence afterwards proves
                                // that this patch step produced it.
                                String newApkPath = intent.getStringExtra("strExtra");
                                File newApkFile = new File(newApkPath);
                                if(newApkFile.exists())
                                    newApkFile.delete();
                                // Arguments in order: the running app's installed package as the
                                // base, the output path, and the downloaded patch.
                                cGnssDecoderJava.ProcBspatch(App.app.getApplicationInfo().sourceDir, newApkPath, path);
                                if(newApkFile.exists())
                                    AppUtils.installApp(newApkPath);
                                else
                                    ToastUtils.showShort("省流更新失败，请重试或者使用完整更新");
                            }
                        }
                    }
                }
            }
        };
        // LocalBroadcastManager delivers only broadcasts sent inside this process, such as those
        // from the download service.
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void unInit(Application application) {

    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }
}
