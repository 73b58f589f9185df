/*
 * Shows a read-only authorization code taken from the stored product number, plus the device
 * serial string, next to fields where the user enters name, company and phone. Tapping Apply
 * checks the network and the fields, then sends an SDK authorization request through the offline
 * auth-code repository. The request runs on an IO thread, its response is mapped to a String, and
 * the result appears as a tip on the main thread. Errors go to the base observer's handling.
 * initViews must run after setContentView because it looks up views in the inflated layout.
 */
package com.garnovex.sdk4business.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnovex.sdk4business.manage.RegisterManage;
import com.garnovex.sdk4business.util.AppPrefs;
import com.garnovex.sdk4business.util.NetworkUtil;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.AuthCode4OfflineRepository;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.southcloud.network.utils.HttpSimpleResponseObserver;
import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthorizationActivity extends BaseCustomActivity {
    private SettingItemEditTextBar etb_authCode;
    private Button btnApply;

    /**
     * One repository per activity instance; each Apply tap builds a new request from it.
     */
    private AuthCode4OfflineRepository mRepository = new AuthCode4OfflineRepository();
    private SettingItemEditTextBar editTextBarUserName;
    private SettingItemEditTextBar editTextBarCompany;
    private SettingItemEditTextBar editTextBarMobile;
    /**
     * Despite its name, this is a plain TextView that displays the combined serial string; it is
     * not an edit bar.
     */
    private TextView editTextBarSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        initViews();

        setTitleListener();

    }


    private void initViews() {
        etb_authCode = findViewById(R.id.etb_authCode);
        // Caps the code at 100 characters. The field is then filled from AppPrefs and disabled, so
        // the user sees the code but cannot change it.
        etb_authCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        String actStr = AppPrefs.getInstance(this).getProductNumber();
        etb_authCode.setValue(actStr);
        etb_authCode.setEnabled(false);
        editTextBarUserName = findViewById(R.id.etb_user_name);
        editTextBarCompany = findViewById(R.id.etb_company);
        editTextBarMobile = findViewById(R.id.etb_mobile);
        editTextBarSn = findViewById(R.id.tv_machineSn);
        // The serial shown here is read once; the click handler reads it again, so the request
        // uses the value current at tap time rather than this text.
        editTextBarSn.setText(RegisterManage.GetInstance(null).getSnPidHandsnHandpid());
        btnApply = findViewById(R.id.btn_apply);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Network is checked before any field, so offline taps only ever show the network
                // tip.
                if (!NetworkUtil.isNetworkConnected()) {
                    ShowTipsInfo("Error Network");
                    return;
                }

                // The code and serial are re-read from their sources at tap time rather than from
                // the views; only name, company and phone come from the form.
                String actStr = AppPrefs.getInstance(AuthorizationActivity.this).getProductNumber();
                String userName = editTextBarUserName.getValue();
                String company = editTextBarCompany.getValue();
                String phone = editTextBarMobile.getValue();
                String snStr = RegisterManage.GetInstance(null).getSnPidHandsnHandpid();

                // Checks run in order (code, then name and company, then serial), and only the
                // first failure is shown. Phone is not checked and may be sent empty.
                if (TextUtils.isEmpty(actStr)) {
                    ShowTipsInfo("Error Authorization Code");
                    return;
                } else if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(company)){
                    ShowTipsInfo("Please input info");
                    return;
                }else if (TextUtils.isEmpty(snStr)) {
                    ShowTipsInfo("Error machineSN");
                    return;
                }

                // subscribeOn moves the network call to the IO pool, and the mapper turns the
                // response into a String. observeOn then switches back to the main thread so
                // ShowTipsInfo can touch the UI.
                mRepository.applySDKAuthorization(actStr, userName, company, phone, snStr)
                        .subscribeOn(Schedulers.io())
                        .map(new HttpResponseMapper<String>().getResponseMapper2(String.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSimpleResponseObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                // The mapped server string is shown to the user as is.
                                ShowTipsInfo(s);
                            }

                            @Override
                            public void onError(int errCode, HttpErrorBean httpErrorBean) {
                                // No screen-specific handling; both error overloads defer to the
                                // base observer.
                                super.onError(errCode, httpErrorBean);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                            }
                        });
            }
        });
    }

}
