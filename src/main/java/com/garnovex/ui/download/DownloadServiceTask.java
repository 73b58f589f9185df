/*
 * Describes one download request (URL, target file path, FTP credentials, request code and token,
 * notify, auto-open and broadcast flags, extra string) and launches it. Setters return this so
 * calls can be chained. A task can be turned into XML with getXmlContent and rebuilt through the
 * String constructor, which copies every field from the parsed copy. start() checks isValid, packs
 * each field plus getTaskId into Intent extras, and starts DownloadService as a foreground
 * service. Identity rests only on url and path, so equals, hashCode and getTaskId agree for any
 * two tasks that target the same URL and file.
 */
package com.garnovex.ui.download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.arialyy.aria.core.common.FtpOption;
import com.blankj.utilcode.util.Utils;
import org.joor.Reflect;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Objects;

@XStreamAlias("DownloadServiceTask")
public class DownloadServiceTask {

    /**
     * Username used for anonymous FTP, both by setFtpLoginByAnonymous and by the fallback branch
     * of getFtpOption.
     */
    public static final String ANONYMOUS = "anonymous";

    /**
     * Starts as an empty string rather than null, so getRequestToken returns "" until a token is
     * set.
     */
    private String requestToken = "";
    private String url;
    private String path;
    private long requestCode;
    private String extra;
    private boolean finishAutoOpen;
    private String username;
    private String password;
    /**
     * Notification defaults to on; plain tasks must call setNotify(false) to turn it off.
     */
    private boolean notify = true;
    private boolean globalBroadcast;
    /**
     * One XStream instance is shared by every task and configured once in the static block below,
     * before any constructor can use it.
     */
    private static XStream xStream = new XStream();

    static {
        // 只允许反序列化本类，避免任意类型被实例化
        xStream.allowTypes(new Class[]{DownloadServiceTask.class});
        //为DownloadServiceTask类添加一个别名
        xStream.alias(DownloadServiceTask.class.getSimpleName(), DownloadServiceTask.class);
        // Needed so the @XStreamAlias on the class is read, which keeps the XML root element name
        // equal to the simple class name.
        xStream.autodetectAnnotations(true);
    }

    public DownloadServiceTask() {

    }

    public DownloadServiceTask(String url, String path) {
        this();
        this.url = url;
        this.path = path;
    }

    /**
     * Accepts XML produced by getXmlContent; a null argument leaves every default in place. XML
     * naming any other type is refused by the allowTypes list, and the exception propagates to the
     * caller.
     */
    public DownloadServiceTask(String xmlContent) {
        this();
        if (xmlContent != null) {
            DownloadServiceTask other = (DownloadServiceTask) xStream.fromXML(xmlContent);
            // A constructor cannot replace this with the parsed object, so the values are copied
            // field by field into this instance.
            fromOther(other);
        }
    }

    private void fromOther(DownloadServiceTask other) {
        if (other == null) {
            return;
        }
        // path and extra are read straight from the fields, which private access within the same
        // class allows.
        setUrl(other.getUrl()).setPath(other.path);
        setRequestCode(other.getRequestCode());
        setRequestToken(other.getRequestToken());
        setFinishAutoOpen(other.isFinishAutoOpen());
        setUsername(other.getUsername());
        setPassword(other.getPassword());
        setNotify(other.isNotify());
        setGlobalBroadcast(other.isGlobalBroadcast());
        setExtra(other.extra);
    }

    /**
     * 开启是否开启通知
     *
     * @return true-开启， false-不开启
     */
    public boolean isNotify() {
        return notify;
    }

    /**
     * 设置通知
     *
     * @param notify 是否开启通知， true-开启， false-不开启
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setNotify(boolean notify) {
        this.notify = notify;
        return this;
    }

    /**
     * 是否开启全局广播
     *
     * @return true-开启, 反之为不开启
     */
    public boolean isGlobalBroadcast() {
        return globalBroadcast;
    }

    /**
     * 设置是否开启全局广播
     *
     * @param globalBroadcast true-开启, 反之为不开启
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setGlobalBroadcast(boolean globalBroadcast) {
        this.globalBroadcast = globalBroadcast;
        return this;
    }

    public String getUsername() {
        return username;
    }

    /**
     * 设置登录ftp的用户名，如果下载的不是ftp服务器，请不要设置
     *
     * @param username 用户名
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    /**
     * 设置登录ftp的密码，如果下载的不是ftp服务器，请不要设置
     *
     * @param password 密码
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * 获取当前请求的id
     *
     * @return 请求ID
     */
    public long getRequestCode() {
        return requestCode;
    }

    /**
     * 获取当前任务的唯一标记，默认是一个空字符串，如果你需要用来做区分任务，可以设置这个标记。
     *
     * @return 请求Token
     */
    public String getRequestToken() {
        return requestToken;
    }

    /**
     * 设置下载任务请求ID
     *
     * @param requestCode 当前请求的id
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setRequestCode(long requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 设置下载任务Token
     *
     * @param requestToken 用于标记不同下载任务，默认为空字符串
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setRequestToken(String requestToken) {
        this.requestToken = requestToken;
        return this;
    }

    /**
     * 下载完成后，是否自动安装，默认为false
     *
     * @return true-安装,false 不安装
     */
    public boolean isFinishAutoOpen() {
        return finishAutoOpen;
    }

    public DownloadServiceTask setFinishAutoOpen(boolean finishAutoOpen) {
        this.finishAutoOpen = finishAutoOpen;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 设置下载链接
     *
     * @param url 可以是ftp://
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPath() {
        return path;
    }

    /**
     * 设置文件的存储路径，包含文件名
     *
     * @param path 文件路径，包含文件，如/sdcard/Download/test.apk
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Both url and path must be non-empty; start() returns false without starting anything when
     * this fails.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(path);
    }

    /**
     * 设置以匿名的方式登录到ftp服务器下载数据
     *
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setFtpLoginByAnonymous() {
        // Stores username "anonymous" with an empty password, which getFtpOption then handles in
        // its first branch.
        setFtpLogin(ANONYMOUS, "");
        return this;
    }

    /**
     * 设置登录到ftp服务器
     *
     * @param username 用户名
     * @param password 密码
     * @return {@link DownloadServiceTask}
     */
    public DownloadServiceTask setFtpLogin(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    /**
     * Builds the FTP login in one of three cases. A username with an empty password is written
     * into the option's fields through jOOR reflection, with isNeedLogin set to true, and login()
     * is skipped. A username with a password goes through login(). With no username, the fields
     * are set to "anonymous" and "". For example, setFtpLogin("bob", "") takes the first branch,
     * while setFtpLogin("bob", "pw") takes the second.
     */
    FtpOption getFtpOption() {
        FtpOption ftpOption = new FtpOption();
        if (!TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
            Reflect.on(ftpOption).set("userName", username)
                    .set("password", password)
                    .set("isNeedLogin", true);
        } else if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            ftpOption.login(username, password);
        } else {
            Reflect.on(ftpOption).set("userName", ANONYMOUS)
                    .set("password", "")
                    .set("isNeedLogin", true);
        }
        return ftpOption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadServiceTask that = (DownloadServiceTask) o;
        // Token, request code, credentials and flags are ignored, so two requests for the same url
        // and path count as equal.
        return Objects.equals(url, that.url) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, path);
    }

    /**
     * The id is Objects.hash(url, path). It can be negative and can collide for different pairs,
     * and it changes whenever url or path is set.
     */
    public int getTaskId() {
        return hashCode();
    }

    /**
     * The output round-trips through the String constructor using the same shared XStream setup.
     */
    public String getXmlContent() {
        return xStream.toXML(this);
    }

    /**
     * @return 获取额外的数据，即 {@Intent#putExtra()}
     */
    public String getExtra() {
        return extra;
    }

    /**
     * 设置额外的数据，即 {@Intent#putExtra()}
     *
     * @param extra 数据
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }


    /**
     * 启动下载服务
     *
     * @param context 上下文，建议用{@link Utils#getApp()}
     * @return true-启动下载服务， false 参数错误
     */
    public boolean start(Context context) {
        // The passed context only fills the Intent's component. The service itself is started
        // through Utils.getApp(), and startForegroundService requires API 26 or higher.
        if (!isValid()) return false;
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("intTaskId", getTaskId());
        intent.putExtra("strUrl", getUrl());
        intent.putExtra("StrFilePath", getPath());
        intent.putExtra("longRequestCode", getRequestCode());
        intent.putExtra("strRequestToken", getRequestToken());
        intent.putExtra("boolAutoOpen", isFinishAutoOpen());
        intent.putExtra("strUsername", getUsername());
        intent.putExtra("strPassword", getPassword());
        intent.putExtra("boolNotify", isNotify());
        intent.putExtra("boolGlobalBroadcast", isGlobalBroadcast());
        intent.putExtra("strExtra", getExtra());
        Utils.getApp().startForegroundService(intent);
        return true;
    }
}
