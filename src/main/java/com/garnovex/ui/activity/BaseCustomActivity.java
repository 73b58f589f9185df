/*
 * Base activity that applies a screen orientation, hides the action bar, colours the system bars
 * and keeps a headless timer fragment alongside two loading dialogs, a default and a white style.
 * The orientation comes from intent extras, or from the saved setting when none is given. Both
 * loading dialogs and the timer are found again by fragment tag after recreation, so they stay
 * reachable. Showing a loading dialog with a positive timeout arms the timer; when it finishes,
 * onFinish shows a timeout tip and hides the dialogs. Intents passed to either startActivity
 * overload get this activity's orientation extras, so child screens inherit them. It also provides
 * helpers for toasts, setting view text, hiding the keyboard on outside touches, fast double-click
 * checks and unit formatting.
 */
package com.garnovex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.SelectTemplateProgressDialog;
import com.garnovex.ui.fragment.TimerFragment;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleUnit;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.utils.BundleClassLoaderFixer;
import com.garnovex.ui.utils.ThemeSwitchUtil;
import com.garnovex.ui.utils.WidgetSettingManager;
import com.garnovex.ui.utils.XJTimer;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemTextBar;

/**
 * The listener callbacks are no-op defaults here (onBack is the exception and finishes the
 * activity), so subclasses override only the ones they need.
 */
public class BaseCustomActivity extends AppCompatActivity implements View.OnClickListener, CustomTitleBar.OnClickListener, Handler.Callback,  XJTimer.OnXJTimerListener {
    /**
     * The extra holds a raw ActivityInfo orientation constant; a missing value or -1 means the
     * saved orientation setting is used instead.
     */
    public static final String ORIENTATION = "intOrientation";
    public static final String LOCK_ORIENTATION = "boolOrientationLocked";
    /**
     * One toast is reused, so each new tip cancels the previous one instead of queueing behind it.
     */
    private Toast mToast = null;
    private SelectTemplateProgressDialog mLoadingDialog, mLoadingDialogWhite;
    private TimerFragment mTimerFragment;
    private boolean mIsShowParamSetTimeOutTip = true;
    /**
     * Stores the id passed to the latest ShowLoadingDialog call; it is only written here, for
     * subclasses to read.
     */
    protected int LoadingUnique = -1;
    protected Handler handler;

    /**
     * Requested orientation read from the intent, -1 if absent; it is forwarded to child
     * activities by fitOrientationForStartActivity.
     */
    protected int mOrientation = -1;
    protected boolean mOrientationLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which restores fragment state from the same bundle.
        BundleClassLoaderFixer.fix(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        ThemeSwitchUtil.setBaseTheme(this, 0);

        // Empty hook for subclasses, called before any orientation or window setup.
        onAdaptDensity();

        // Example: an extra of ActivityInfo.SCREEN_ORIENTATION_PORTRAIT is applied directly, while
        // -1 falls back to the setting code that setScreenOrientation maps.
        int orientation = getIntent().getIntExtra(ORIENTATION, -1);
        mOrientation = orientation;
        if (orientation >=0) {
            setRequestedOrientation(orientation);
        }else{
            setScreenOrientation(WidgetSettingManager.getInstance().getScreenOrientation());
        }

        // Applied after the orientation above, so a lock overrides it and keeps whatever rotation
        // is current.
        mOrientationLocked = getIntent().getBooleanExtra(LOCK_ORIENTATION, false);
        if(mOrientationLocked){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Created on the thread running onCreate; its messages reach handleMessage, which does not
        // consume them in this class.
        handler = new Handler(this);
        setNavigationBarColor();

        // After recreation the fragment manager has already restored the timer, so it is reused
        // rather than a second one being added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ProgressTimer");
        if (fragment != null && fragment instanceof TimerFragment)
            mTimerFragment = (TimerFragment) fragment;

        // Loading dialogs restored by the fragment manager are looked up by tag as well, so they
        // can still be hidden.
        Fragment loading = getSupportFragmentManager().findFragmentByTag("LoadingFragment");
        if (loading instanceof SelectTemplateProgressDialog)
            mLoadingDialog = (SelectTemplateProgressDialog) loading;
        Fragment loadingWhite = getSupportFragmentManager().findFragmentByTag("LoadingWhiteStyleFragment");
        if (loadingWhite instanceof SelectTemplateProgressDialog)
            mLoadingDialogWhite = (SelectTemplateProgressDialog) loadingWhite;

        // Added only when none was restored; the commit is asynchronous, so the fragment attaches
        // after onCreate returns.
        if (mTimerFragment == null) {
            mTimerFragment = new TimerFragment();
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction transaction = mgr.beginTransaction();
            transaction.add(mTimerFragment, "ProgressTimer");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Maps setting codes: 0 sensor, 1 landscape, 2 portrait; any other value also gives landscape.
     */
    public void setScreenOrientation(int orientation){
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; // 横屏
        if(orientation == 0){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR; // 根据传感器自动旋转
        }else if(orientation == 1){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; // 横屏
        }else if(orientation == 2){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; // 竖屏
        }
        setRequestedOrientation(requestedOrientation);
    }

    protected void setNavigationBarColor() {
        Window window = getWindow();
        // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added,
        // because without them setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int statusBarColor = Color.WHITE;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = ThemeSwitchUtil.getAttrTypedValue(this, R.attr.sthlib_ui_status_bar_color);
        // Without the theme attribute the bar stays white, so the light-status-bar flag switches
        // to dark icons to keep them readable.
        if (typedValue != null) {
            statusBarColor = typedValue.data;
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setStatusBarColor(statusBarColor);
        int designedNavigationBarColor = Color.BLACK;
        window.setNavigationBarColor(designedNavigationBarColor);
    }

    protected void onAdaptDensity(){

    }


    public void setTitleListener()
    {
        CustomTitleBar barTitle = findViewById(R.id.titleBar);
        if (null != barTitle)
        {
            barTitle.setOnClickListener((CustomTitleBar.OnClickListener) this);
        }
    }

    @Override
    public void onClick(View view) {

    }


    public void ShowTipsInfo(final int tipsResId) {
        ShowTipsInfo(getString(tipsResId));
    }

    /**
     * Null or empty text is ignored; tips are centred and short.
     */
    public void ShowTipsInfo(final String strTipsInfo) {
        if (TextUtils.isEmpty(strTipsInfo))
            return;
        if (null != mToast) {
            mToast.cancel();
            mToast = Toast.makeText(this, strTipsInfo, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (mToast == null) {
            mToast = Toast.makeText(this, strTipsInfo, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    /**
     * Each id must exist in the current layout, otherwise findViewById returns null and this
     * throws.
     */
    protected void setViewOnClickListener(int... resIds) {
        for (int i : resIds)
            this.findViewById(i).setOnClickListener(this);
    }

    /**
     * Null text is shown as empty; a view of another type throws ClassCastException in the generic
     * cast and is silently skipped.
     */
    public void setControlText(int nUIID, String strText) {
        try {
            TextView textView = this.findViewById(nUIID);
            if (textView != null) {
                textView.setText(strText != null ? strText : "");
            }
        } catch (ClassCastException e) {

        }
    }

    public void setControlButton(int nUIID, String strText) {
        try {
            Button button = this.findViewById(nUIID);
            if (button != null) {
                button.setText(strText != null ? strText : "");
            }
        } catch (ClassCastException e) {

        }
    }

    /**
     * When isPerformClick is true the view gets this activity as its click listener; the cast to T
     * is unchecked, and a missing id with true throws.
     */
    public <T extends View> T findViewById(int id, boolean isPerformClick) {
        View view = this.findViewById(id);
        if (isPerformClick) {
            view.setOnClickListener(this);
        }
        return (T) view;
    }

    public void setControlEditText(int nUIID, String strText) {
        try {
            EditText editText = this.findViewById(nUIID);
            if (editText != null) {
                editText.setText(strText != null ? strText : "");
            }
        } catch (ClassCastException e) {

        }
    }

    /**
     * Any parse failure, including null input, yields 0.0; for example "abc" gives 0.0 and " 2.5 "
     * gives 2.5 because parseDouble trims whitespace.
     */
    public double StringToDouble(String str) {
        double dRet = 0.0;
        try {
            dRet = Double.parseDouble(str);
        } catch (Exception e) {
            dRet = 0.0;
        }
        return dRet;
    }

    /**
     * These overloads pass a timeout of 0, which leaves the timer unarmed.
     */
    public void ShowLoadingDialog(int unique, final String strMsg) {
        ShowLoadingDialog(unique, 0, strMsg);
    }

    public void ShowLoadingDialogWhiteStyle(int unique, final String strMsg){
        ShowLoadingDialogWhiteStyle(unique, 0, strMsg);
    }

    public void ShowLoadingDialog(int unique, long timeOut) {
        ShowLoadingDialog(unique, timeOut, "");
    }

    public void ShowLoadingDialogWhiteStyle(int unique, long timeOut){
        ShowLoadingDialogWhiteStyle(unique, timeOut, "");
    }

    /**
     * The dialog is created once and reused; showNow attaches it synchronously, so later calls
     * only update the message. Exceptions while showing are printed and swallowed.
     */
    public void ShowLoadingDialog(int unique, long timeOut, final String strMsg) {
        try {
            LoadingUnique = unique;
            if (null == mLoadingDialog) {
                mLoadingDialog = SelectTemplateProgressDialog.newInstance(strMsg, 0);
            }
            if (!mLoadingDialog.isAdded())
                mLoadingDialog.showNow(getSupportFragmentManager(), "LoadingFragment");
            mLoadingDialog.setMessage(strMsg);
            // A timeout of 0 or less shows the dialog without arming the timer.
            if (timeOut > 0)
                mTimerFragment.setTimerParam(timeOut, timeOut);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses style 1 and its own tag, so the white dialog is tracked separately from the default one
     * and both can be on screen.
     */
    public void ShowLoadingDialogWhiteStyle(int unique, long timeOut, final String strMsg){
        try {
            LoadingUnique = unique;
            if (null == mLoadingDialogWhite) {
                mLoadingDialogWhite = SelectTemplateProgressDialog.newInstance(strMsg, 1);
            }
            if(!mLoadingDialogWhite.isAdded())
                mLoadingDialogWhite.showNow(getSupportFragmentManager(), "LoadingWhiteStyleFragment");
            mLoadingDialogWhite.setMessage(strMsg);
            if (timeOut > 0){
                mTimerFragment.setTimerParam(timeOut, timeOut);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void HideLoadingDialog() {
        HideLoadingDialog(false);
    }

    /**
     * With imm false the dismissal is allowed after state has been saved; with true, dismiss is
     * used. A dialog whose getDialog is null is not showing, so only the timer is cancelled.
     */
    public void HideLoadingDialog(boolean imm) {
        if (null != mLoadingDialog) {
            if (null != mLoadingDialog.getDialog()) {
                if (!imm)
                    mLoadingDialog.dismissAllowingStateLoss();
                else
                    mLoadingDialog.dismiss();
            }
            if (null != mTimerFragment)
                mTimerFragment.cancelTimer();
        }

        if(null != mLoadingDialogWhite){
            if (null != mLoadingDialogWhite.getDialog()) {
                if(!imm)
                    mLoadingDialogWhite.dismissAllowingStateLoss();
                else
                    mLoadingDialogWhite.dismiss();
            }
            if (null != mTimerFragment)
                mTimerFragment.cancelTimer();
        }
    }

    /**
     * Only restarts a timer that is already running; with no running timer, nothing happens.
     */
    public void ResetLoadingDialogTimer(long timeOut) {
        if (mTimerFragment != null && mTimerFragment.timerIsRunning()) {
            mTimerFragment.cancelTimer();
            mTimerFragment.setTimerParam(timeOut, timeOut);
        }
    }

    /**
     * Updates whichever dialogs exist, even if they are not currently showing.
     */
    public void SetLoadingMessage(final String strMsg) {
        if (null != mLoadingDialog) {
            mLoadingDialog.setMessage(strMsg);
        }

        if(null != mLoadingDialogWhite){
            mLoadingDialogWhite.setMessage(strMsg);
        }
    }

    /**
     * The flag is private and only ever set to true here, so the timeout tip is always shown
     * before the dialogs close.
     */
    public void OnLoadingDialogTimeOut() {
        if (mIsShowParamSetTimeOutTip)
            ShowTipsInfo(getString(R.string.sthlib_ui_over_time));
        HideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public TimerFragment getTimer() {
        return mTimerFragment;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {
    }

    /**
     * True from onPause until the next onResume; false before the first pause.
     */
    private boolean mIsPausing;

    @Override
    protected void onResume() {
        super.onResume();
        mIsPausing = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPausing = true;
    }

    public boolean isPausing() {
        return mIsPausing;
    }

    /**
     * 点击空白区域，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, so one tap outside the focused EditText clears focus and
        // hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int viewY = location[1];
                // If the view's screen top lies above the visible rect's top, the rect is shifted
                // up; for example viewY 100 with top 140 moves it up by 40.
                if (viewY < outRect.top) {
                    outRect.offset(0, viewY - outRect.top);
                }
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view was touched.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onTick() {

    }

    /**
     * HideLoadingDialog cancels the timer only when a dialog field exists, so the extra cancel
     * here covers the case with no dialog.
     */
    @Override
    public void onFinish() {
        OnLoadingDialogTimeOut();
        if (null != mTimerFragment)
            mTimerFragment.cancelTimer();
    }

    /**
     * Returning false leaves every message unhandled by this class.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    /**
     * The cast is unchecked; a missing id throws a NullPointerException.
     */
    public void setSelectDialogBarValue(int id, String str) {
        SettingItemSelectDialogBar settingItemSelectDialogBar = findViewById(id);
        settingItemSelectDialogBar.setValue(str);
    }


    /**
     * Types are tested in this order, and a view matching none of them, or a missing id, is
     * ignored.
     */
    public void setTextBarValue(int id, String str) {
        View view = findViewById(id);
        if (view instanceof SettingItemEditTextBarPlus) {
            SettingItemEditTextBarPlus bar = (SettingItemEditTextBarPlus) view;
            bar.setValue(str);
        } else if (view instanceof SettingItemTextBar) {
            SettingItemTextBar bar = (SettingItemTextBar) view;
            bar.setValue(str);
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText(str);
        }
    }

    /**
     * Shared by both isFastDoubleClick overloads, so they share one click history.
     */
    private long lastClickTime = -1;
    /**
     * A fast click does not update lastClickTime, so the window counts from the last accepted
     * click. Example: accepted at 1000 ms, a call at 1300 gives true, a call at 1600 gives false
     * and records 1600. A negative gap, from a clock set back, counts as slow.
     */
    public boolean isFastDoubleClick() {
        if (lastClickTime < 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentClickTime = System.currentTimeMillis();
            long limitClickTime = currentClickTime - lastClickTime;
            if (limitClickTime >= 0 && limitClickTime <= 500) {
                return true;
            }
            lastClickTime = currentClickTime;
            return false;
        }
    }

    /**
     * Same rule as above with a caller-chosen window in milliseconds in place of 500.
     */
    public boolean isFastDoubleClick(long time) {
        if (lastClickTime < 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentClickTime = System.currentTimeMillis();
            long limitClickTime = currentClickTime - lastClickTime;
            if (limitClickTime >= 0 && limitClickTime <= time) {
                return true;
            }
            lastClickTime = currentClickTime;
            return false;
        }
    }

    /**
     * Wraps ActivityCompat.checkSelfPermission; anything other than PERMISSION_GRANTED returns
     * false.
     */
    protected boolean isGranted(String permission) {
        if (ActivityCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * NaN is formatted as 0.0.
     */
    public String meterToSysUnitStr(double m) {
        if (Double.isNaN(m)) m = 0.0;
        return LengthUnitType.meterToSysUnitStr(m);
    }

    public String meterToSysUnitStrNoUnit(double m) {
        return LengthUnitType.meterToSysUnit(m, false);
    }

    /**
     * NaN is formatted as 0.0; AngleType.NONE is used, while the LAT and LON variants below pass
     * their value through unchanged.
     */
    public String degreeToSystem(double degree) {
        if (Double.isNaN(degree)) degree = 0.0;
        return AngleUnit.degreeToSystem(degree, AngleData.AngleType.NONE);
    }

    public String degreeToSystemLAT(double degree) {
        return AngleUnit.degreeToSystem(degree, AngleData.AngleType.LAT);
    }

    public String degreeToSystemLON(double degree) {
        return AngleUnit.degreeToSystem(degree, AngleData.AngleType.LON);
    }

    /**
     * Only missing extras are added, so values set by the caller win; a -1 orientation is still
     * copied, making the child use its own setting. The same intent is modified and returned, and
     * null is returned unchanged.
     */
    public Intent fitOrientationForStartActivity(Intent intent){
        if(null!=intent){
            if(!intent.hasExtra(ORIENTATION)) {
                intent.putExtra(ORIENTATION, mOrientation);
            }
            if(!intent.hasExtra(LOCK_ORIENTATION)) {
                intent.putExtra(LOCK_ORIENTATION, mOrientationLocked);
            }
        }
        return intent;
    }

    /**
     * Intents from activities that are not BaseCustomActivity are returned untouched.
     */
    public static Intent fitOrientationForStartActivity(Intent intent, Activity activity){
        if(null != intent && activity instanceof BaseCustomActivity) {
            ((BaseCustomActivity)activity).fitOrientationForStartActivity(intent);
        }
        return intent;
    }

    /**
     * Both startActivity overloads route through fitOrientationForStartActivity before calling the
     * framework.
     */
    @Override
    public void startActivity(Intent intent){
        super.startActivity(fitOrientationForStartActivity(intent));
    }

    @Override
    public void startActivity(Intent intent, Bundle options){
        super.startActivity(fitOrientationForStartActivity(intent), options);
    }

}
