/*
 * Shows an about screen for a module or app: a logo, a version line, and optional rows for
 * registration, software info and an update check. Callers launch it through the static start
 * overloads, which pack every setting into Intent extras; onCreate reads them back in initIntent,
 * finds the views, wires the clicks, then fills in the version text. The update check asks a
 * remote endpoint for the latest published build and compares it with the installed version name.
 * If the remote build is newer, a dialog offers to download the package through DownloadService
 * and then install it.
 */
package com.garnovex.app.component.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.App;
import com.garnovex.app.component.about.model.PluginInfoDetailBean;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.dialog.CommonTipsDialog;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.DownloadServiceTask;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.utils.android.PackageUtils;
import com.garnovex.utils.object.ObjectConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Deprecated
public class AboutActivity extends BaseCustomActivity implements CustomTitleBar.OnClickListener ,View.OnClickListener{

    /**
     * Values of the showVersionType extra: the module version reported by DecoderManage, or the
     * versionName of an installed package.
     */
    public static final int SHOW_MODULE_VERSION = 0x00;
    public static final int SHOW_BUILD_VERSION  = 0x01;

    /**
     * These defaults hold only until initIntent runs; it reuses the same defaults for the boolean
     * and int extras, while the string fields become null when their extra is absent.
     */
    private boolean mIsNeedAuthorization = true;
    private boolean mIsNeedSoftwareInfo = false;
    private String mModuleName = "";
    private String mModuleShowName= "";
    private String mModuleVersion = "";
    private String packageName = "";
    private int mLanguage = 0;
    private int mLogoRes = 0;
    private int mThemeID = 0;
    private int mShowVersionType = SHOW_MODULE_VERSION;
    private TextView mAppVersionTV;
    private LinearLayout mSoftwareRegister;
    private LinearLayout mSoftwareInfo;
    private LinearLayout mCheckNewVersion;
    private String brand="";
    /**
     * Stays true unless the manifest key read in initView is non-empty and has no underscore;
     * while true, the check-new-version row is hidden.
     */
    private boolean isPlugin = true;

    private DecoderManage mDecoderManage;

    /**
     * Shortest launcher: shows the module version and forwards orientation -1, unlocked and theme
     * 0.
     */
    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, int logoRes){
        start(context, isNeedAuthorization, moduleName,moduleShowName,packageName, language, logoRes, SHOW_MODULE_VERSION);
    }

    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, int logoRes, int showVersionType){
        start(context, isNeedAuthorization, moduleName,moduleShowName,packageName, language, logoRes, showVersionType, -1, false, 0);
    }

    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, int logoRes, int showVersionType, boolean orientationLocked){
        start(context, isNeedAuthorization, moduleName,moduleShowName,packageName, language, logoRes, showVersionType, -1, false, 0,orientationLocked);
    }

    /**
     * Full launcher; FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application
     * start it. No isNeedSoftwareInfo extra is set here, so initIntent falls back to false and the
     * software info row stays hidden. intOrientation and boolOrientationLocked are not read by
     * initIntent.
     */
    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, int logoRes, int showVersionType,
                             int intOrientation, boolean boolOrientailLocked, int themeID)
    {
        Intent intent = new Intent(context, AboutActivity.class);

        intent.putExtra("isNeedAuthorization", isNeedAuthorization);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("moduleShowName", moduleShowName);
        intent.putExtra("language", language);
        intent.putExtra("logoRes", logoRes);
        intent.putExtra("showVersionType", showVersionType);
        intent.putExtra("sth_theme", themeID);
        intent.putExtra("packageName", packageName);
        intent.putExtra("intOrientation", intOrientation);
        intent.putExtra("boolOrientationLocked", boolOrientailLocked);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same extras as the previous overload plus isNeedSoftwareInfo, which alone decides whether
     * the software info row is shown.
     */
    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, int logoRes, int showVersionType,
                             int intOrientation, boolean boolOrientailLocked, int themeID,boolean isNeedSoftwareInfo)
    {
        Intent intent = new Intent(context, AboutActivity.class);

        intent.putExtra("isNeedAuthorization", isNeedAuthorization);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("moduleShowName", moduleShowName);
        intent.putExtra("language", language);
        intent.putExtra("logoRes", logoRes);
        intent.putExtra("showVersionType", showVersionType);
        intent.putExtra("sth_theme", themeID);
        intent.putExtra("packageName", packageName);
        intent.putExtra("intOrientation", intOrientation);
        intent.putExtra("boolOrientationLocked", boolOrientailLocked);
        intent.putExtra("isNeedSoftwareInfo", isNeedSoftwareInfo);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Brand variant: the version type is fixed to module version, orientation to -1 and unlocked.
     * The brand is later sent as brandCode in the update query.
     */
    public static void start(Context context, boolean isNeedAuthorization, String moduleName,String moduleShowName,String packageName,
                             int language, String brand , int logoRes){
        Intent intent = new Intent(context, AboutActivity.class);

        intent.putExtra("isNeedAuthorization", isNeedAuthorization);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("moduleShowName", moduleShowName);
        intent.putExtra("language", language);
        intent.putExtra("brand", brand);
        intent.putExtra("logoRes", logoRes);
        intent.putExtra("showVersionType", SHOW_MODULE_VERSION);
        intent.putExtra("sth_theme", SHOW_MODULE_VERSION);
        intent.putExtra("packageName", packageName);
        intent.putExtra("intOrientation", -1);
        intent.putExtra("boolOrientationLocked", false);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views. initIntent must run before
        // initView, which needs mLogoRes, packageName and the visibility flags.
        setContentView(R.layout.sthlib_app_activity_about);
        initIntent();
        initView();
        initEvent();

        // getInstance can yield null here; the version then stays "", so the text is the show name
        // followed by a single space.
        mDecoderManage = DecoderManage.getInstance(mModuleName);
        if(mDecoderManage != null) mModuleVersion = mDecoderManage.getModuleVersion();
        if(mShowVersionType == SHOW_MODULE_VERSION) {
            // 显示模块版本号
            setAppVersion(mModuleShowName + " " + mModuleVersion);
        }
        else if(mShowVersionType == SHOW_BUILD_VERSION) {
            // 显示安装包版本名
            String version = "1.00.000000";
            // With a package name, that package's versionName is shown. If the package is not
            // installed, the exception is only logged and the default "1.00.000000" is shown.
            // Without a package name, PackageUtils supplies the version and receives the same
            // default.
            if(packageName != null && !packageName.isEmpty()) {
                try {
                    PackageManager pm = App.app.getPackageManager();
                    PackageInfo pinfo  = pm.getPackageInfo(packageName, 0);
                    version = pinfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                setAppVersion(mModuleShowName + " " + version);
            }
            else{
                version = PackageUtils.getAppVersion(App.app, version);
                setAppVersion(mModuleShowName + " " + version);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the launch extras into fields; the missing-extra defaults mirror the field
     * initialisers.
     */
    private void initIntent() {
        mIsNeedAuthorization = getIntent().getBooleanExtra("isNeedAuthorization", true
        );
        mIsNeedSoftwareInfo = getIntent().getBooleanExtra("isNeedSoftwareInfo", false);
        mModuleName = getIntent().getStringExtra("moduleName");
        mModuleShowName = getIntent().getStringExtra("moduleShowName");
        packageName = getIntent().getStringExtra("packageName");
        mLanguage = getIntent().getIntExtra("language", 0);
        mLogoRes = getIntent().getIntExtra("logoRes", 0);
        mShowVersionType = getIntent().getIntExtra("showVersionType", SHOW_MODULE_VERSION);
        mThemeID = getIntent().getIntExtra("sth_theme", 0);
        brand = getIntent().getStringExtra("brand");
    }

    private void initView() {
        mAppVersionTV = findViewById(R.id.tvAppVersion);
        mSoftwareRegister = findViewById(R.id.layoutSoftwareRegister);
        mSoftwareInfo = findViewById(R.id.layoutSoftwareInfo);
        mCheckNewVersion = findViewById(R.id.layoutCheckNewVersion);

        ImageView appLogo = findViewById(R.id.app_logo);
        Drawable drawable = null;
        // getDrawable throws for an id that matches no resource, such as the default 0. The
        // exception is caught, so the layout's own logo image stays in place.
        try{
            drawable = getDrawable(mLogoRes);
        }catch (Exception e){
            e.printStackTrace();
        }

        if(drawable != null)
        {
            appLogo.setImageDrawable(drawable);
        }
        // The key comes from the meta-data of packageName's manifest, with "" as the default; an
        // empty key leaves isPlugin true.
        String key =PackageUtils.getMetaDataString(App.app,packageName,"com.garnovex.gnss.key","");
        StringBuilder sb = new StringBuilder(key);
        // 授权码不含"_"时为独立应用而非插件
        if(!TextUtils.isEmpty(key) && !key.contains("_")){
            isPlugin = false;
        }

        // Registration follows the caller's flag, info follows its flag, and the update check is
        // shown only for a standalone app.
        mSoftwareRegister.setVisibility(mIsNeedAuthorization ? View.VISIBLE : View.GONE);

        mSoftwareInfo.setVisibility(mIsNeedSoftwareInfo ? View.VISIBLE : View.GONE);

        mCheckNewVersion.setVisibility(isPlugin?View.GONE:View.VISIBLE);

    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast selects the title-bar listener overload, because this activity implements both
        // listener types; onBack then finishes the screen.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        mSoftwareRegister.setOnClickListener(this);
        mSoftwareInfo.setOnClickListener(this);
        mCheckNewVersion.setOnClickListener(this);
    }

    @Override
    public void onHelpButton() {

    }

    public void setAppVersion(String version){
        mAppVersionTV.setText(version);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.layoutSoftwareRegister){
            // mOrientation and mOrientationLocked are inherited from BaseCustomActivity and are
            // passed on along with the module name, language and theme.
            SoftwareRegisterActivity.start(AboutActivity.this, mModuleName, mLanguage, mOrientation, mOrientationLocked, mThemeID);
        }else if(viewId == R.id.layoutSoftwareInfo){
            SoftwareInfoActivity.start(AboutActivity.this, mModuleName, mLanguage, mOrientation, mOrientationLocked, mThemeID);
        }else if(viewId == R.id.layoutCheckNewVersion){
                // The local version is this app's versionName, or "1" by default, split on dots;
                // for "2.3.115" the parts are 2, 3 and 115.
                String version = PackageUtils.getAppVersion(this,"1");
                String[] versionCodeList = version.split("\\.");
                String key =PackageUtils.getMetaDataString(App.app,packageName,"com.garnovex.gnss.key","");
            StringBuilder sb = new StringBuilder(key);
            // A key with no underscore marks a standalone app and gets "_0000" appended, so "ABC"
            // is queried as "ABC_0000". A key that already has an underscore is sent unchanged.
            if(!TextUtils.isEmpty(key) && !key.contains("_")){
                sb.append("_0000");
            }

                // The request sends an empty versionNumber and the built identity code. onNext
                // runs on the main thread because of observeOn in getPluginInfoByCodeAndVersion.
                getPluginInfoByCodeAndVersion(new HttpSimpleResponseObserver<PluginInfoDetailBean>() {
                    @Override
                    public void onNext(PluginInfoDetailBean t) {
                        // A response without data shows nothing at all, not even the "already
                        // latest" toast.
                        if(t.data != null){
                            int localMajor= 0,localMinor= 0,localBuild= 0, remoteMajor= 0,remoteMinor= 0;
                            if(versionCodeList.length >= 1){
                                localMajor = Integer.parseInt(versionCodeList[0]);
                            }

                            if(versionCodeList.length >= 2){
                                localMinor = Integer.parseInt(versionCodeList[1]);
                            }

                            if(versionCodeList.length >= 3){
                                localBuild = Integer.parseInt(versionCodeList[2]);
                            }




                            // The remote versionNumber gives only major and minor. The remote
                            // build number is versionDate, which is compared with the third local
                            // segment.
                            String[] codeList = t.data.versionNumber.split("\\.");

                            if(codeList.length >= 1){
                                remoteMajor = Integer.parseInt(codeList[0]);
                            }

                            if(codeList.length >= 2){
                                remoteMinor = Integer.parseInt(codeList[1]);
                            }

                            int date = Integer.parseInt(t.data.versionDate);
                            // Checks run in order: major first, then minor, then build. For local
                            // "2.3.115" and remote "2.3" with versionDate "120", majors and minors
                            // match and 115 < 120, so the dialog opens. With a remote "2.2", no
                            // branch matches and the toast is shown.
                            if(localMajor < remoteMajor){
                                showUpdateDialog(t.data,AboutActivity.this);
                            }else if(localMajor == remoteMajor && localMinor < remoteMinor){
                                showUpdateDialog(t.data,AboutActivity.this);
                            }else if(localMajor == remoteMajor && localMinor == remoteMinor && localBuild < date){
                                showUpdateDialog(t.data,AboutActivity.this);
                            }else {
                                ToastUtils.showShort("当前版本已是最新版本");
                            }

                        }
                    }
                },"",sb.toString());
        }
    }

    @Override
    public void onBack() {
        finish();
    }




    /**
     * When observer is null nothing is sent. Otherwise the body holds identityCode, versionNumber
     * and, only for a non-empty brand, brandCode. The call runs on the io scheduler, is mapped to
     * PluginInfoDetailBean, and is delivered on the main thread.
     */
    public  void getPluginInfoByCodeAndVersion(HttpSimpleResponseObserver<PluginInfoDetailBean> observer, String versionNumber, String identityCode){
        Map<String, Object> requestBodyData = new HashMap<>();
        if(null != observer) {
            requestBodyData.put("identityCode", identityCode);
            requestBodyData.put("versionNumber",versionNumber);
            if(!TextUtils.isEmpty(brand)){
                requestBodyData.put("brandCode",brand);
            }
            BaseRetrofit.getApiService()
                    .getData("grant/plugIn/getPlugInByCodeAndVersion",requestBodyData)
                    .subscribeOn(Schedulers.io())
                    .map(HttpResponseMapper.getMapper(PluginInfoDetailBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * The message joins versionNumber and versionDate with a dot. Remarks that already begin with
     * a newline are not preceded by a second one after the label. Only the upgrade button has an
     * action; the dismiss button passes null.
     */
    private void showUpdateDialog(PluginInfoDetailBean.Data data,Context context){
        String message = "检测到最新版本："+data.versionNumber+"."+data.versionDate;
        if(!TextUtils.isEmpty(data.updateRemarks)){
            if(data.updateRemarks.startsWith("\n")){
                message += "\n";
                message += "更新内容："+data.updateRemarks;
            }else{
                message += "\n";
                message += "更新内容：\n"+data.updateRemarks;
            }
        }
        CommonTipsDialog dialog = new CommonTipsDialog("新版本提示", message, "立即升级", "暂不升级", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // For versionNumber "2.3", versionDate 120 and plugName "tool", the name is
                // "2.3.120.tool.apk". Any slash or backslash aborts before anything is downloaded,
                // so the name stays a single entry inside the installation directory.
                String fileName = data.versionNumber+"."+ ObjectConverter.toString(data.versionDate)+"."+ data.plugName+".apk";
                if(fileName.contains("/") || fileName.contains("\\")){
                    ToastUtils.showShort("文件名无效");
                    return null;
                }
                String file = SystemDirectory.getInstallationDirectory() + "/"+fileName;
                DownloadServiceTask task = new DownloadServiceTask(data.packageAddress,file);
                task.setFinishAutoOpen(true);
                // The task id serves as the request code that DownloadService uses to find an
                // existing task for the same download.
                int requestCode = task.getTaskId();
                download(task, new Runnable() {
                    @Override
                    public void run() {
                        // This runs only when download() sees the task in state 1. If the file is
                        // still on disk, the user can install it or download again; downloading
                        // again first deletes the old task. If the file is gone, the stale task is
                        // stopped and removed, and the download restarts.
                        if(FileUtils.isFileExists(file)){
                            CommonTipsDialog dialog = new CommonTipsDialog("提示","文件已下载完成。",
                                    "安装","重新下载", () -> {
                                AppUtils.installApp(file);
                                return null;
                            },()->{
                                DownloadService.deleteExistsSameTask(requestCode, true);
                                ToastUtils.showShort("正在下载中...");
                                task.start(context);
                                return null;
                            });
                            dialog.show(getSupportFragmentManager(),"CommonTipsDialog1");
                        }else{
                            DownloadService.stop(requestCode);
                            DownloadService.deleteExistsSameTask(requestCode, true);
                            ToastUtils.showShort("正在下载中...");
                            task.start(context);
                        }

                    }
                });

                return null;
            }
        }, null);
        // The dialog cannot be dismissed by tapping outside or pressing back, and its text is
        // left-aligned so multi-line remarks read naturally.
        dialog.setCancelable(false);
        dialog.setContentGravity(Gravity.START);

        dialog.show(getSupportFragmentManager(), "CommonTipsDialog");
    }


    /**
     * The action depends on the existing task's state. A running task only gets a toast, a
     * finished task (state 1) hands over to the runnable, and any other state is stopped, deleted
     * and restarted. With no existing task, the download simply starts.
     */
    private void download(DownloadServiceTask task, Runnable runnable)
    {
        int requestCode = task.getTaskId();

        if(DownloadService.isSameTaskExists(requestCode)) {
            if(DownloadService.isRunning(requestCode)) {
                ToastUtils.showShort("任务正在下载");
            }
            // 状态 1：已下载完成
            else if(DownloadService.getTaskState(requestCode) == 1) {
                runnable.run();
            }
            else {
                DownloadService.stop(requestCode);
                DownloadService.deleteExistsSameTask(requestCode, true);
                ToastUtils.showShort("正在下载中...");
                task.start(this);
            }
        }
        else {
            ToastUtils.showShort("正在下载中...");
            task.start(this);
        }
    }
}
