/*
 * Hosts a SouthWebView inside a fragment and connects page events, file choosing, camera capture,
 * QR scanning, location and a JavaScript bridge to Android features. onCreateView inflates the
 * layout, binds views, fills the header from the fragment arguments, then attaches the clients,
 * the download listener and the bridge before initialising the WebView. Activity-result launchers
 * are registered in onCreate and later deliver their outcome either to the pending file-chooser
 * callbacks through onUriOpened or back to the page through javascript: URLs. Static fields hold
 * the last location fix and the ICCID, so every instance shares them. A long press on an image
 * opens a share and download menu, which gains QR-code actions when the image decodes as a QR
 * code.
 */
package com.garnovex.ui.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.garnovex.core.transform.ProjectCrsTransformUtils;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CommonTipsDialog;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.drawer.view.BaseHeadBarView;
import com.garnovex.ui.fragment.BaseInflateFragment;
import com.garnovex.ui.scanner.ScanManager;
import com.garnovex.ui.scanner.ZXingScanner;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleUnit;
import com.garnovex.ui.webview.event.AddPointEvent;
import com.garnovex.utils.android.DownloadUtils;
import com.garnovex.utils.object.ObjectConverter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.locationtech.jts.geom.Coordinate;

/**
 * Most hooks are public or protected so a subclass can change behaviour; the inner client classes
 * forward WebView callbacks to them, passing mWebView as the view.
 */
public class SouthWebViewFragment extends BaseInflateFragment {
    /**
     * Container shown over the page while a custom full-screen view is active; mCustomView holds
     * that view so onHideCustomView can remove it again.
     */
    protected FrameLayout mFullVideoView;
    protected View mCustomView;
    protected BaseHeadBarView mHeadBarView;
    protected SouthWebView mWebView;
    protected ImageView mIvClose;
    /**
     * Static, so every fragment instance shares it; initHeadView overwrites it with the "strIccid"
     * argument, which may be null, and the bridge's getIccid returns it unchanged.
     */
    private static String iccid = "12345";
    protected ProgressBar progressBar;
    /**
     * Holds the ErrorView; it is made visible on network-level load errors and hidden whenever a
     * new page starts or the user taps to reload.
     */
    protected FrameLayout mErrorViewContainer;
    protected FrameLayout mErrorView;

    /**
     * Pending file-chooser callbacks: the single-Uri form is stored by openFileChooser, the array
     * form by onShowFileChooser; onUriOpened answers whichever is set and then clears it, so each
     * is answered at most once.
     */
    protected ValueCallback<Uri> fileChooserCallback;
    protected ValueCallback<Uri[]> fileChooserCallbackL;

    /**
     * Created lazily by the bridge's isGPSEnabled or requestLocation; it stays null until one of
     * them runs, which is why onDestroyView checks it.
     */
    protected LocationManager locationManager;
    protected LocationListener locationListener;
    /**
     * -999 marks "no fix yet"; lastLocation then returns "-999.0,-999.0". Being static, a fix
     * received by one instance is visible to all.
     */
    static private double lastLat = -999;
    static private double lastLon = -999;

    /**
     * One client, chrome client, download listener and WebView listener per fragment; initWebView
     * attaches them all to mWebView.
     */
    WebViewClient webViewClient = new SouthWebViewClient();
    WebChromeClient webChromeClient = new SouthWebChromeClient();
    DownloadListener downloadListener = new SouthDownloadListener();
    SouthWebView.WebViewListener webViewListener = new SouthWebViewListener();

    protected OnSouthWebViewFragmentListener southWebViewFragmentListener;

    /**
     * Created in initWebView with the fragment's context and set as the WebView's long-click
     * listener.
     */
    WebViewLongClickListener webViewLongClickListener;

    /**
     * Launchers registered in onCreate, before the fragment is created, which
     * registerForActivityResult requires; the three Uri launchers all report to onUriOpened.
     */
    ActivityResultLauncher<String> selectFileActivityLauncher;
    ActivityResultLauncher<Intent> selectFileFromIntentActivityLauncher;
    ActivityResultLauncher<Intent> takePictureActivityLauncher;
    ActivityResultLauncher<ScanManager> scanCodeActivityLauncher;

    /**
     * Exposed to page scripts under the name returned by getInterfaceName, "southWebViewBridge".
     */
    SouthWebViewJsBridge webViewJsBridge = new SouthWebViewJsBridge();


    /**
     * Per-instance device ICCID from the "strDeviceIccid" argument; the bridge returns "" in place
     * of null or empty.
     */
    private String deviceIccid = "";

    public void setSouthWebViewFragmentListener(OnSouthWebViewFragmentListener southWebViewFragmentListener) {
        this.southWebViewFragmentListener = southWebViewFragmentListener;
    }

    /**
     * Notified when the close icon or header back button decides the host may finish; the fragment
     * never finishes the activity itself here.
     */
    public interface OnSouthWebViewFragmentListener {
        void onCanFinish();
    }


    /**
     * The authority is the app's package name plus a fixed suffix; FileProvider resolves it only
     * if a provider with exactly that authority is declared in the manifest, and the file must lie
     * under one of its configured paths.
     */
    private static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".com_garnovex_ui_fileprovider", file);
    }


    /**
     * Registers the location listener and all activity-result launchers; this happens on every
     * creation, so after a configuration change new launchers replace the old ones.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationListener = new SouthLocationListener();
        scanCodeActivityLauncher = registerForActivityResult(new SouthScanCodeResultContract(), new ActivityResultCallback<String>() {
            @Override
            public void onActivityResult(String scanResult) {
                // A null scan result, meaning cancel or no data, still calls the page function,
                // with an empty string; any other text is escaped so it cannot end the
                // single-quoted JS literal early.
                mWebView.loadUrl("javascript:onScanCodeResultCallBack('" + (scanResult == null ? "" : escapeJsString(scanResult)) + "')");
            }
        });
        selectFileActivityLauncher = registerForActivityResult(new SouthSelectFileUriResultContract(), this::onUriOpened);
        selectFileFromIntentActivityLauncher = registerForActivityResult(new SouthSelectFileFromIntentUriResultContract(), this::onUriOpened);
        takePictureActivityLauncher = registerForActivityResult(new SouthTakePictureUriResultContract(), this::onUriOpened);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Depends on mRootView already being inflated; the ErrorView is created here and added to its
     * container, which starts hidden until a load error shows it.
     */
    private void initViews() {
        mHeadBarView = mRootView.findViewById(R.id.headBarView);
        mWebView = mRootView.findViewById(R.id.webView);
        mIvClose = mRootView.findViewById(R.id.ivClose);
        progressBar = mRootView.findViewById(R.id.progressBar);
        mFullVideoView = mRootView.findViewById(R.id.fullVideo);
        mErrorViewContainer = mRootView.findViewById(R.id.errorViewContainer);
        mErrorView = new ErrorView(getContext());
        mErrorViewContainer.addView(mErrorView);
    }

    /**
     * Reads the header options from the fragment arguments; with no arguments nothing is
     * configured and both the close icon and the header keep their layout defaults.
     */
    private void initHeadView() {
        if (getArguments() != null) {
            // The close button only asks the listener to finish; with no listener set, tapping it
            // does nothing.
            if (getArguments().getBoolean("boolShowClose")) {
                mIvClose.setVisibility(View.VISIBLE);
                mIvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (southWebViewFragmentListener != null) {
                            southWebViewFragmentListener.onCanFinish();
                        }
                    }
                });
            }
            String title = getArguments().getString("strTitle");
            // Overwrites the shared static iccid, so the instance that most recently ran
            // initHeadView decides what every bridge's getIccid returns.
            iccid = getArguments().getString("strIccid");
            deviceIccid = getArguments().getString("strDeviceIccid");
            // A header is shown only when a title is given; the close icon is then tinted opaque
            // black (0xFF000000), presumably to suit the header background.
            if (title != null) {
                mHeadBarView.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sthlib_ui_ic_web_close_white);
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    Drawable tinDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(tinDrawable, 0xFF000000);
                    mIvClose.setImageDrawable(tinDrawable);
                }
                mHeadBarView.setBaseHeadTitle(title);
                mHeadBarView.setBaseHeadBackImage(R.mipmap.sthlib_ui_titlebar_back);
                mHeadBarView.setBaseHeadBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back first lets the WebView handle history; only when canFinishOrGoBack
                        // reports there is nothing left to go back to is the listener told to
                        // finish.
                        if (mWebView.canFinishOrGoBack()) {
                            if (southWebViewFragmentListener != null) {
                                southWebViewFragmentListener.onCanFinish();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Home-page URL from the "strUrl" argument; it returns "" both when the key is missing and
     * when there are no arguments.
     */
    public String getUrl() {
        if (getArguments() != null) {
            return getArguments().getString("strUrl", "");
        }
        return "";
    }

    /**
     * Installs a home page that rebuilds its URL from the arguments each time build() is called,
     * then loads it with the extra headers; without arguments no page is loaded.
     */
    public void onAfterInitWebView(SouthWebView webView) {
        if (getArguments() != null) {
            mWebView.setHomePage(new SouthWebViewPage() {
                @Override
                public String build() {
                    return getUrl();
                }

                @Override
                public PageType getPageType() {
                    return PageType.URL;
                }
            });
            Map<String, String> extraHeaders = getHeaders();
            mWebView.goHomePage(extraHeaders);
        }
    }

    /**
     * Hook called through SouthWebViewListener before the WebView is initialised; empty here so
     * subclasses can tune settings.
     */
    public void onPreInitWebView(SouthWebView webView) {

    }

    /** Called when a page has finished loading; subclasses act on it. */
    public void onPageFinished(SouthWebView webView, String url) {

    }

    /**
     * Shows the alert text as a long toast and cancels the JsResult; returning true tells WebView
     * the alert was handled, so no system dialog appears and the page's alert() returns at once.
     */
    public boolean onJsAlert(SouthWebView webView, String url, String message, JsResult result) {
        ToastUtils.showLong(message);
        result.cancel();
        return true;
    }

    /**
     * Every new-window request is opened in a separate SouthWebViewActivity with an empty title,
     * instead of inside this WebView.
     */
    public boolean onCreateWindow(SouthWebView view, boolean isUserGesture, boolean isDialog, String url) {
        SouthWebViewActivity.start(requireActivity(), url, "", true);
        return true;
    }

    /**
     * Hands the download to the system downloader; when the downloaded URL is the home page
     * itself, the host activity is also finished.
     */
    public void onDownloadStart(SouthWebView view, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadUtils.downloadBySystem(requireActivity(), url, contentDisposition, mimetype);
        if (url != null && url.equals(view.getHomePage().build())) {
            requireActivity().finish();
        }
    }

    /**
     * Keeps the callback for onUriOpened; returning true tells WebView that this code will answer
     * the callback, so it must always receive a value, even null, or later file inputs stop
     * working.
     */
    public boolean onShowFileChooser(SouthWebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserCallbackL = filePathCallback;
        showFileChooserOptionsL(filePathCallback, fileChooserParams);
        return true;
    }

    /**
     * Stores the legacy single-Uri callback without opening any picker; it is answered only if a
     * later onUriOpened call arrives.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        this.fileChooserCallback = valueCallback;
    }

    /**
     * Single sink for all picker results: a null uri reaches the array callback as null, which
     * WebView treats as cancel. Clearing each callback after use prevents a second delivery to a
     * consumed callback.
     */
    public void onUriOpened(Uri uri) {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(uri);
            fileChooserCallback = null;
        }
        if (fileChooserCallbackL != null) {
            fileChooserCallbackL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            fileChooserCallbackL = null;
        }
    }

    public void showFileChooserOptionsL(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean boolShowDialog = false;
        for (String type : fileChooserParams.getAcceptTypes()) {
            if (!TextUtils.isEmpty(type) && type.contains("image")) boolShowDialog = true;
        }
        if (boolShowDialog) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog("",
                    getString(R.string.sthlib_ui_global_image),
                    getString(R.string.sthlib_ui_select_from_file),
                    getString(R.string.sthlib_ui_global_photo), () -> {
                selectFileActivityLauncher.launch("image/*");
                return null;
            }, () -> {
                // Camera permission is requested at click time; on denial onUriOpened(null)
                // releases the pending chooser so the page is not left waiting.
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Passing null makes SouthTakePictureUriResultContract build its own
                        // capture intent with a new output file.
                        takePictureActivityLauncher.launch(null);
                    }

                    @Override
                    public void onDenied() {
                        ShowTipsInfo(R.string.sthlib_ui_no_camera_access);
                        onUriOpened(null);
                    }
                }).request();
                return null;
            });
            commonTipsDialog.show(requireActivity().getSupportFragmentManager(), "imageDialog");
        } else {
            Intent intent = fileChooserParams.createIntent();
            if (intent != null) {
                selectFileFromIntentActivityLauncher.launch(intent);
            } else {
                selectFileActivityLauncher.launch("*/*");
            }
        }
    }

    /**
     * Answers the legacy callback at once with null, which cancels the selection.
     */
    public void showFileChooserOptions(ValueCallback<Uri> valueCallback, String acceptTypes, String capture) {
        valueCallback.onReceiveValue(null);
        fileChooserCallback = null;
    }

    /**
     * Forwards WebView set-up phases to the fragment's overridable hooks.
     */
    class SouthWebViewListener implements SouthWebView.WebViewListener {

        @Override
        public void onPreInitWebView(SouthWebView webView) {
            SouthWebViewFragment.this.onPreInitWebView(webView);
        }

        @Override
        public void onAfterInitWebView(SouthWebView webView) {
            SouthWebViewFragment.this.onAfterInitWebView(webView);
        }
    }

    /**
     * Routes downloads to the fragment's onDownloadStart, passing mWebView so the home page can be
     * compared.
     */
    class SouthDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            SouthWebViewFragment.this.onDownloadStart(mWebView, url, userAgent, contentDisposition, mimeType, contentLength);
        }
    }

    /**
     * Opens a content picker for the given MIME type and returns the chosen Uri, or null when no
     * data came back; the result code is not checked, so only the presence of data decides.
     */
    class SouthSelectFileUriResultContract extends ActivityResultContract<String, Uri> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String input) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(input);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null && intent.getData() != null) {
                return intent.getData();
            }
            return null;
        }
    }

    /**
     * Writes the photo to a cache file named by the current time in milliseconds, for example
     * 1700000000000.jpg, and remembers its Uri in a field, because the camera returns no data Uri
     * when EXTRA_OUTPUT is set.
     */
    class SouthTakePictureUriResultContract extends ActivityResultContract<Intent, Uri> {

        private Uri uri;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent input) {
            // A non-null input intent is launched as given, and then uri keeps its previous value,
            // which parseResult returns on success.
            if (input != null) return input;
            String time = System.currentTimeMillis() + ".jpg";
            uri = SouthWebViewFragment.getUriForFile(context, new File(context.getExternalCacheDir(), time));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            // -1 is Activity.RESULT_OK; any other result, including cancel, yields null.
            if (resultCode == -1) {
                return uri;
            }
            return null;
        }
    }

    /**
     * Launches the intent from FileChooserParams unchanged and returns its data Uri, or null.
     */
    class SouthSelectFileFromIntentUriResultContract extends ActivityResultContract<Intent, Uri> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent intent) {
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null && intent.getData() != null) {
                return intent.getData();
            }
            return null;
        }
    }

    /**
     * Handles loading events for the main WebView: TLS errors, error-view visibility, history
     * trimming and the routing of non-web URL schemes to other apps.
     */
    class SouthWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any TLS certificate error aborts the load; there is no option to proceed.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new page start hides any previous error view, so the page being loaded is not
            // hidden behind it.
            if (mErrorViewContainer.getVisibility() != View.GONE) {
                mErrorViewContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Once the home page loads without error, the history is cleared so back navigation
            // cannot go to pages visited before it.
            if (url != null && url.equals(mWebView.currentHomePageUrl) && mErrorViewContainer.getVisibility() == View.GONE) {
                mWebView.clearHistory();
            }
            SouthWebViewFragment.this.onPageFinished(mWebView, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only lookup, connect, timeout and unknown errors show the error view; other error
            // codes leave the page as rendered.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode == WebViewClient.ERROR_UNKNOWN
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_TIMEOUT) {
                mErrorViewContainer.setVisibility(View.VISIBLE);
                mErrorViewContainer.bringToFront();
            }
        }

        /**
         * Returning true stops WebView from loading the URL itself. The outer catch turns any
         * thrown exception, such as a URISyntaxException from Intent.parseUri, into false, which
         * lets WebView try the load.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // The two app schemes open through ACTION_VIEW; if no app can handle them, a tip
                // dialog is shown. Either way the WebView does not navigate.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(requireActivity());
                        builder.setTitle(R.string.sthlib_ui_tip).setMessage("拉起页面失败，请检查是否已安装对应客户端").setPositiveButton(R.string.sthlib_ui_global_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    // Dialling needs CALL_PHONE, which is requested first; "tel:123" dials "123"
                    // once it is granted, and a toast is shown on denial.
                    String phoneNumber = url.substring(4); // 去掉"tel:"前缀
                    PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.call(phoneNumber);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort(R.string.sthlib_ui_no_permission_to_make_calls);
                        }
                    }).request();
                    return true;
                } else if (url.startsWith("intent://")) {
                    // The component and selector are cleared and the BROWSABLE category is added,
                    // so the intent resolves only to activities that accept browsable intents and
                    // cannot be aimed at a specific component.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (getActivity() != null) {
                        List<ResolveInfo> resolves = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                        // If nothing resolves, the URL is still consumed by returning true, so the
                        // page stays where it is; with no activity attached, control falls through
                        // to the checks after the try.
                        if (resolves.size() > 0) {
                            startActivity(intent);
                        }
                        return true;
                    }
                } else if (url.startsWith("androidamap://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // After the external app is launched, the WebView steps back one page.
                        view.goBack();
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {

                } else {
                    // Any other scheme is offered to the system as ACTION_VIEW; if no activity
                    // accepts it, the superclass decides.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // A URL containing the payment host is reloaded through onOpenWxPay with a Referer
            // header.
            if (url.contains("https://wx.tenpay.com")) {
                return onOpenWxPay(url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Handles the chrome side of the WebView: geolocation and media permissions, pop-up windows,
     * alerts, file choosers, full-screen video and the progress bar.
     */
    class SouthWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Every origin is granted geolocation, and the false flag means the grant is not
            // remembered, so the prompt runs again next time.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin,callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, final boolean isUserGesture, final boolean isDialog, Message resultMsg) {
            // The child WebView is never shown; it only captures the first URL the pop-up
            // navigates to, and that URL is passed to the fragment's onCreateWindow.
            WebView childView = new SouthWebView(view.getContext());
            childView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return SouthWebViewFragment.this.onCreateWindow(mWebView, isUserGesture, isDialog, url);
                }
            });
            // Handing the child over through WebViewTransport and sending the message is what lets
            // WebView complete the window creation.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(childView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return SouthWebViewFragment.this.onJsAlert(mWebView, url, message, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return SouthWebViewFragment.this.onShowFileChooser(mWebView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only camera and microphone capture asks the user; other resources are granted as
            // before.
            List<String> resources = Arrays.asList(request.getResources());
            if (!resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && !resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                request.grant(request.getResources());
                return;
            }
            // Granting gives every requested resource, not just camera and microphone; the
            // negative button and cancelling the dialog both deny, so the request is always
            // answered.
            new AlertDialog.Builder(requireActivity())
                    .setMessage(request.getOrigin() + " 请求访问摄像头或麦克风")
                    .setPositiveButton(R.string.sthlib_ui_global_sure, (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton(R.string.sthlib_ui_global_cancel, (dialog, which) -> request.deny())
                    .setOnCancelListener(dialog -> request.deny())
                    .show();
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
        }

        @Override
        public void onHideCustomView() {
            // The guard makes a second call, or a call with no active custom view, a no-op.
            if (mCustomView == null)
                return;
            mFullVideoView.removeView(mCustomView);
            mFullVideoView.setVisibility(View.GONE);
            mCustomView = null;
            // Undoes onShowCustomView by restoring free orientation and clearing the full-screen
            // window flag.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The custom view, typically full-screen video, is shown in the dedicated container
            // above the page, with landscape orientation and a full-screen window forced.
            mCustomView = view;
            mFullVideoView.setVisibility(View.VISIBLE);
            mFullVideoView.addView(mCustomView);
            mFullVideoView.bringToFront();
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; values below 100 show it and set its progress, so it
            // reappears whenever a new load starts.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * Scans through a ScanManager and returns the text stored in the result extras under the
     * manager's request key; the manager is kept in a field because parseResult needs that key.
     */
    class SouthScanCodeResultContract extends ActivityResultContract<ScanManager, String> {

        private ScanManager scanManager;

        @Override
        public Intent createIntent(@NonNull Context context, ScanManager scanManager) {
            if (scanManager != null) {
                this.scanManager = scanManager;
                return scanManager.generateCaptureActivityIntent();
            }
            // With no manager given, a default one backed by ZXingScanner is built.
            this.scanManager = new ScanManager(new ZXingScanner(getActivity()));
            return this.scanManager.generateCaptureActivityIntent();
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // A missing intent, a result other than RESULT_OK (-1) or missing extras all yield
            // null, which the callback sends to the page as an empty string.
            if (intent == null) return null;
            if (resultCode == -1) {
                Bundle str = intent.getExtras();
                if (str != null) {
                    return str.getString(scanManager.getRequestString());
                }
            }
            return null;
        }
    }

    /**
     * One-shot location listener: the first fix is stored and sent to the page, and further
     * updates are stopped.
     */
    class SouthLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            final double fLat = location.getLatitude();
            final double fLon = location.getLongitude();
            lastLat = fLat;
            lastLon = fLon;
            // Updates are removed as soon as one fix arrives, so requestLocation must be called
            // again for a new fix.
            locationManager.removeUpdates(locationListener);
            // The attachment check is repeated inside the Runnable because the fragment may be
            // detached before the UI thread runs it.
            if (isFragmentAttached && isAdded()) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFragmentAttached && isAdded()) {
                            // The coordinates are sent as one "lat,lon" string, for example
                            // "31.2,121.5".
                            mWebView.loadUrl("javascript:onRequestLocationCallBack('" + fLat + "," + fLon + "')");
                        }
                    }
                });
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            // When a provider is turned on, the location request is restarted without the
            // enable-GPS dialog.
            webViewJsBridge.requestLocation(false);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            locationManager.removeUpdates(locationListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }

    class SouthWebViewJsBridge implements SouthWebViewJSInterface {

        @JavascriptInterface
        public void scanCode() {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    scanCodeActivityLauncher.launch(new ScanManager(new ZXingScanner(getActivity())));
                }

                @Override
                public void onDenied() {
                    ShowTipsInfo(R.string.sthlib_ui_no_camera_access);
                }
            }).request();
        }

        /**
         * Returns false when there is no context; it also creates locationManager if needed and
         * keeps it for later calls.
         */
        @JavascriptInterface
        public boolean isGPSEnabled() {
            if (locationManager == null) {
                Context context = getContext();
                if (context == null) return false;
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        @JavascriptInterface
        public void checkGPSPermission() {
            // Only coarse location is checked; the page gets the answer through
            // onCheckGPSPermissionCallBack(true|false).
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:onCheckGPSPermissionCallBack(" + "true" + ")");
                        }
                    });
                }

                @Override
                public void onDenied() {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:onCheckGPSPermissionCallBack(" + "false" + ")");
                        }
                    });
                }
            }).request();
        }

        @JavascriptInterface
        public String lastLocation() {
            // Synchronous read of the last stored fix as "lat,lon"; it returns the -999 values
            // until a fix has arrived.
            return lastLat + "," + lastLon;
        }

        @JavascriptInterface
        public void requestLocation(boolean showDialog) {
            // Both coarse and fine permissions are requested together. On grant the best enabled
            // provider is chosen; with none available the user is asked to enable location or just
            // told, depending on showDialog.
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).
                    callback(new PermissionUtils.FullCallback() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            Context context = getContext();
                            if (context == null) return;
                            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                            String provider = SouthWebViewFragment.this.locationManager.getBestProvider(new Criteria(), true);
                            if (TextUtils.isEmpty(provider)) {
                                if (showDialog) {
                                    CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(requireContext());
                                    builder.setTitle(R.string.sthlib_ui_whether_to_enable_GPS_positioning);
                                    builder.setOnCancelListener(dialog -> {
                                        onUriOpened(null);
                                    });
                                    builder.setPositiveButton(R.string.sthlib_ui_turn_on, (dl, wh) -> {
                                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    });
                                    builder.setNegativeButton(R.string.sthlib_ui_global_cancel, (dl, wh) -> {
                                        ShowTipsInfo(R.string.sthlib_ui_location_not_enabled);
                                    });
                                    builder.show();
                                } else {
                                    ShowTipsInfo(R.string.sthlib_ui_location_not_enabled);
                                }
                            } else {
                                // Updates arrive at most once per 1000 ms with no minimum
                                // distance; the listener removes itself after the first fix.
                                SouthWebViewFragment.this.locationManager.requestLocationUpdates
                                        (provider, 1000, 0, locationListener);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // A warning is shown only when both permissions are denied; denying
                            // just one of them is silent.
                            if (permissionsDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                                    permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                ShowTipsInfo(R.string.sthlib_ui_no_location_permission);
                            }
                        }
                    }).request();
        }

        @Override
        public String getInterfaceName() {
            return "southWebViewBridge";
        }

        @JavascriptInterface
        public String getIccid() {
            return iccid;
        }

        @JavascriptInterface
        public String getDeviceIccid() {
            return TextUtils.isEmpty(deviceIccid) ? "" : deviceIccid;
        }

        @JavascriptInterface
        public String transformBlhToXyh(String blhString) {
            // Anything other than three comma-separated fields returns "0,0,0". split drops
            // trailing empty strings, so "1,2," counts as two fields and is rejected.
            if (blhString == null || blhString.split(",").length != 3) {
                return "0,0,0";
            }
            String[] bString = blhString.split(",");
            double B = ObjectConverter.toDouble(AngleUnit.otherToDegree(bString[0], AngleData.AngleStyle.DecimalDegree));
            double L = ObjectConverter.toDouble(AngleUnit.otherToDegree(bString[1], AngleData.AngleStyle.DecimalDegree));
            double H = ObjectConverter.toDouble(bString[2]);
            // The Coordinate is built as (L, B, H), and the result is returned with its first two
            // components swapped, as "[1],[0],[2]".
            double[] mXoffPro = ProjectCrsTransformUtils.transformBLHtoxyz(new Coordinate(L, B, H));
            return mXoffPro[1] + "," + mXoffPro[0] + "," + mXoffPro[2];
        }

        @JavascriptInterface
        public boolean addPoint(String blhString) {
            // Uses the same three-field check and angle parsing as transformBlhToXyh; true only
            // means the event was posted to the default EventBus, not that any subscriber handled
            // it.
            if (blhString == null || blhString.split(",").length != 3) {
                return false;
            }
            String[] bString = blhString.split(",");
            double B = ObjectConverter.toDouble(AngleUnit.otherToDegree(bString[0], AngleData.AngleStyle.DecimalDegree));
            double L = ObjectConverter.toDouble(AngleUnit.otherToDegree(bString[1], AngleData.AngleStyle.DecimalDegree));
            double H = ObjectConverter.toDouble(bString[2]);
            EventBus.getDefault().post(new AddPointEvent(B,L,H));
            return true;
        }
    }

    /**
     * Extra request headers come from the "bundleHeaders" argument; null is returned when there
     * are no arguments at all.
     */
    public Map<String, String> getHeaders() {
        if (getArguments() != null) {
            Bundle extraHeadersBundle = getArguments().getBundle("bundleHeaders");
            return SouthWebViewUtils.bundleToHeaders(extraHeadersBundle);
        }
        return null;
    }

    public String getWxPayReferer() {
        if (getArguments() != null) {
            return getArguments().getString("strWxPayReferer", null);
        }
        return null;
    }

    /**
     * Always returns true, so the original navigation is always dropped: with no referer
     * configured only a toast is shown, otherwise the URL is reloaded with a Referer header.
     */
    public boolean onOpenWxPay(String url) {
        if (TextUtils.isEmpty(getWxPayReferer())) {
            ToastUtils.showShort(R.string.sthlib_ui_wechat_payment_registration_domain_not_set);
            return true;
        }
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", getWxPayReferer());
        mWebView.loadUrl(url, extraHeaders);
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run before initHeadView and initWebView, because both use the view fields
        // it binds.
        mRootView = inflater.inflate(R.layout.sthlib_ui_fragment_south_web_view, container, false);
        initViews();   //必须在第一行
        initHeadView();
        initWebView(mWebView);
        return mRootView;
    }

    /**
     * All clients, the listener and the JS bridge are attached before initWebView(getArguments())
     * is called; the long-click listener is attached afterwards.
     */
    private void initWebView(SouthWebView webView) {
        webView.setWebViewListener(webViewListener);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(downloadListener);
        webView.addJsInterface(webViewJsBridge);
        webView.initWebView(getArguments());
        webView.setOnLongClickListener(webViewLongClickListener = new WebViewLongClickListener(requireContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed only when the fragment itself is destroyed, not when its view
        // is, so mWebView must not be used after this.
        mWebView.clearHistory();
        mWebView.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location updates stop with the view, so a fix cannot try to update a page whose view is
        // gone.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public boolean canFinishOrGoBack() {
        // Without a WebView, leaving is always allowed.
        if (mWebView != null) {
            return mWebView.canFinishOrGoBack();
        }
        return true;
    }

    /**
     * Long-press menu for images: records what was hit, shows Share and Download at once, and
     * tries to decode the image as a QR code in the background to add more items. Menu positions 0
     * to 3 map to share, download, open and copy.
     */
    static class WebViewLongClickListener implements View.OnLongClickListener {
        private Context mContext;
        private MenuListAdapter mAdapter;

        public WebViewLongClickListener(Context context) {
            mContext = context;
        }

        // 页面元素类型
        private int mHitTestType = WebView.HitTestResult.UNKNOWN_TYPE;
        /**
         * mHitExtra is the image URL from the hit test; mDecodeResult and mBitmapIsQR hold the
         * result of the most recent QR decode.
         */
        private String mHitExtra;
        private Result mDecodeResult;
        private AlertDialog mCustomDialog;
        private boolean mBitmapIsQR = false;

        /**
         * This Handler uses the looper of the thread that built the listener, the main thread when
         * created in initWebView, so adapter updates happen there.
         */
        private Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                // The hit type is checked again because a later long press may have changed it
                // before this message arrived.
                if (mHitTestType != WebView.HitTestResult.IMAGE_TYPE && mHitTestType != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return;
                }
                if (msg.what == 0) {
                    if (mBitmapIsQR && mDecodeResult != null) {
                        String text = mDecodeResult.getText();
                        if (!TextUtils.isEmpty(text)) {
                            // The copy label depends on whether the text, as given or after
                            // guessUrl, is a network URL; the two added items become positions 2
                            // and 3 in the menu.
                            boolean isURL = URLUtil.isNetworkUrl(text) || URLUtil.isNetworkUrl(guessUrl(text));
                            mAdapter.addItem(guessViewUrlText(text));
                            mAdapter.addItem("复制二维码中的" + (isURL ? "链接" : "文本"));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        /**
         * Only image hits start the decode and open the menu. Returning false leaves the event
         * unconsumed, so other long-press handling still runs.
         */
        @Override
        public boolean onLongClick(View v) {
            WebView webView = (WebView) v;
            WebView.HitTestResult result = webView.getHitTestResult();
            if (result != null) {
                mHitTestType = result.getType();
                if (mHitTestType == WebView.HitTestResult.IMAGE_TYPE || mHitTestType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    mHitExtra = result.getExtra();
                    if (!TextUtils.isEmpty(mHitExtra)) {
                        // The decode task and the dialog start together; the dialog first shows
                        // two items and grows if a QR code is found.
                        new LongClickAsyncTask().execute(mHitExtra);
                        showDialog();
                    }
                }
            }

            return false;
        }

        /**
         * Fetches and decodes the image off the main thread, then asks the handler to add the QR
         * items only when decoding succeeded.
         */
        private class LongClickAsyncTask extends AsyncTask<Object, Void, Object> {
            @Override
            protected Void doInBackground(Object... params) {
                if (mHitTestType == WebView.HitTestResult.IMAGE_TYPE ||
                        mHitTestType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    decodeImage(params[0].toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if ((mHitTestType == WebView.HitTestResult.IMAGE_TYPE ||
                        mHitTestType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) && mBitmapIsQR) {
                    handler.sendEmptyMessage(0);
                }
            }
        }

        private File mSavedImageFile;

        /**
         * Writes a JPEG at quality 100 to the external cache; the fixed file name means each saved
         * image replaces the previous one.
         */
        private void saveBitmap(Bitmap bitmap, String fileName) {
            File f = new File(mContext.getExternalCacheDir(), fileName + ".jpg");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSavedImageFile = f;
        }

        /**
         * A data: URL is split on commas and the part after the first comma is Base64-decoded. A
         * network URL is fetched with GET and a 5000 ms connect timeout, and only an HTTP 200 body
         * is decoded and saved. Any failure yields null.
         */
        private Bitmap getBitmap(String imageUrl) {
            Bitmap bitmap = null;
            try {
                if (URLUtil.isDataUrl(imageUrl)) {
                    //  data:image/png;base64,iVBORw0KGgoAA............
                    String[] urls = imageUrl.split(",");
                    if (urls.length > 1) {
                        byte[] decodedString = Base64.decode(urls[1], Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    }
                } else if (URLUtil.isNetworkUrl(imageUrl) || URLUtil.isNetworkUrl(guessUrl(imageUrl))) {
                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        saveBitmap(bitmap, "WebViewDecodeBitmap");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        //解析图片
        private boolean decodeImage(String imageUrl) {
            // A null bitmap or a failed decode both leave mBitmapIsQR false and mDecodeResult
            // null.
            mDecodeResult = handleQRCodeFormBitmap(getBitmap(imageUrl));
            if (mDecodeResult == null) {
                mBitmapIsQR = false;
            } else {
                mBitmapIsQR = true;
            }
            return mBitmapIsQR;
        }

        //解析二维码
        private Result handleQRCodeFormBitmap(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            Result result = null;
            Hashtable<DecodeHintType, String> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
            QRCodeReader reader = new QRCodeReader();
            try {
                result = reader.decode(binaryBitmap, hints);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException | FormatException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Builds a fresh adapter with Share at position 0 and Download at 1; it returns null for
         * non-image hits, in which case showDialog shows nothing.
         */
        private MenuListAdapter.OnItemClickListener initAdapter() {
            if (mHitTestType != WebView.HitTestResult.IMAGE_TYPE &&
                    mHitTestType != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return null;
            }
            mAdapter = new MenuListAdapter(mContext);
            mAdapter.addItem("分享");
            mAdapter.addItem("下载");

            return new MenuListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            shareImage();
                            break;
                        case 1:
                            // A download URL that only passes after guessUrl is still handed over
                            // as the original string.
                            if (URLUtil.isNetworkUrl(mHitExtra)) {
                                DownloadUtils.downloadBySystem(mContext, mHitExtra, null, "image/*");
                            } else if (URLUtil.isNetworkUrl(guessUrl(mHitExtra))) {
                                DownloadUtils.downloadBySystem(mContext, mHitExtra, null, "image/*");
                            } else {
                                ToastUtils.showShort("无效的地址");
                            }
                            break;
                        case 2:
                            goIntent();
                            break;
                        case 3:
                            if (mDecodeResult != null && !TextUtils.isEmpty(mDecodeResult.getText())) {
                                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(mDecodeResult.getText());
                                ToastUtils.showShort("已复制到剪切板");
                            }
                            break;
                    }
                    // Every item closes the dialog, including an item whose action did nothing.
                    closeDialog();
                }
            };
        }

        /**
         * Shares only the file saved by a network fetch in getBitmap; if none was saved, nothing
         * happens.
         */
        private void shareImage() {
            if (mSavedImageFile != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                final Uri fileUri = SouthWebViewFragment.getUriForFile(mContext, mSavedImageFile);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(Intent.createChooser(intent, "分享"));
            }
        }

        /**
         * The menu is a RecyclerView inside a plain AlertDialog, and the dialog is kept so
         * closeDialog can dismiss it.
         */
        private void showDialog() {
            MenuListAdapter.OnItemClickListener listener = initAdapter();
            if (listener != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                RecyclerView view = new RecyclerView(mContext);
                view.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter.setListener(listener);
                view.setAdapter(mAdapter);
                builder.setView(view);
                mCustomDialog = builder.show();
            }
        }

        private void closeDialog() {
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }

        /**
         * Picks the label for the "open" item from the decoded text: "tel:123" gives "拨打电话：123",
         * an existing file: path gives its file name, and a web URL gives the browser label.
         * Anything else falls back to the default label.
         */
        private String guessViewUrlText(String url) {
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("tel:")) {
                    return "拨打电话：" + url.substring(4);
                } else if (url.startsWith("sms:")) {
                    return "发送短信：" + url.substring(4);
                } else if (url.startsWith("androidamap://")) {
                    return "打开高德地图导航";
                } else if (url.startsWith("file:")) {
                    try {
                        File f = new File(new URI(url));
                        if (f.exists()) {
                            return "打开文件：" + f.getName();
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (URLUtil.isNetworkUrl(url) || URLUtil.isNetworkUrl(URLUtil.guessUrl(url))) {
                    return "在浏览器中打开该网站";
                }
            }
            return "识别图中二维码";
        }

        /**
         * Empty strings and the two app schemes are returned unchanged so URLUtil.guessUrl cannot
         * rewrite them; other text is passed to guessUrl, which adds a scheme to bare text.
         */
        private String guessUrl(String url) {
            if (url.length() == 0)
                return url;
            if (url.startsWith("androidamap://")) {
                return url;
            }
            if (url.startsWith("intent://")) {
                return url;
            }
            return URLUtil.guessUrl(url);
        }

        /**
         * Uses the decoded text as a network URL, or its guessed form if that is a network URL,
         * and otherwise the raw text.
         */
        private void goIntent() {
            if (mDecodeResult != null && mDecodeResult.getText() != null) {
                String url = mDecodeResult.getText();
                if (!URLUtil.isNetworkUrl(url)) {
                    url = guessUrl(url);
                    if (!URLUtil.isNetworkUrl(url)) {
                        url = mDecodeResult.getText();
                    }
                }

                Uri uri = Uri.parse(url);
                // file: URLs are turned into FileProvider content URIs, which the read-grant flag
                // below lets the receiving app open.
                if (URLUtil.isFileUrl(url)) {
                    try {
                        uri = SouthWebViewFragment.getUriForFile(mContext, new File(new URI(url)));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("文件打开失败");
                        return;
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // NEW_TASK is set because the context may not be an activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setData(uri);
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法找到合适的应用");
                }
            }
        }

        /**
         * Simple list of text items. Each row's click listener reports the adapter position
         * captured at bind time, which initAdapter's listener maps to actions.
         */
        private static class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {

            private ArrayList<String> mItems = new ArrayList<>();
            private OnItemClickListener mListener;
            private Context mContext;

            public MenuListAdapter(Context context) {
                mContext = context;
            }

            public void setListener(OnItemClickListener listener) {
                mListener = listener;
            }

            public void addItem(String item) {
                mItems.add(item);
            }

            /**
             * Replaces all items; the adapter is not notified here, so the caller must notify it.
             */
            public void setItems(ArrayList<String> list) {
                mItems.clear();
                mItems.addAll(list);
            }

            @NonNull
            @Override
            public MenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.sthlib_ui_webview_long_click_list_item, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull MenuListAdapter.ViewHolder holder, final int position) {
                String content = mItems.get(position);
                holder.mContent.setText(content);
                holder.mContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }


            private class ViewHolder extends RecyclerView.ViewHolder {

                private TextView mContent;

                public ViewHolder(View itemView) {
                    super(itemView);
                    mContent = itemView.findViewById(R.id.tvContent);
                }
            }

            public interface OnItemClickListener {
                void onItemClick(int position);
            }
        }

    }

    /**
     * Error overlay placed in mErrorViewContainer; tapping either of its two areas reloads the
     * page and hides the container.
     */
    class ErrorView extends FrameLayout implements View.OnClickListener {

        public ErrorView(Context context) {
            super(context);
            init(context);
        }

        public ErrorView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            init(context);
        }

        private void init(Context context) {
            LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_south_web_view_error_view, this, true);
            findViewById(R.id.empty_above).setOnClickListener(this);
            findViewById(R.id.empty_below).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.empty_above || v.getId() == R.id.empty_below) {
                // Reload starts before the container is hidden; onPageStarted also hides it, so
                // the two steps overlap harmlessly.
                mWebView.reload();
                mErrorViewContainer.setVisibility(View.GONE);
            }
        }
    }
}
