/*
 * Turns numeric error codes from HTTP responses into short toast messages about software
 * activation, activation codes, trial limits, mail binding and transfers.
 */
package com.garnovex.gnssservice.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.test.R;

public class Toast4HttpErrorCodeUtils {

    /**
     * Codes 202201 through 202216 each select one string resource; for example, 202203 shows the
     * activation-code-used message. Any other code, including 0 or a negative value, falls through
     * the switch and shows nothing.
     */
    public static void showToast(int errorCode) {
        switch (errorCode){
            case 202201: ToastUtils.showShort(R.string.sthlib_app_SOFTWARENOTEXIST); break;
            case 202202: ToastUtils.showShort(R.string.sthlib_app_ACTIVATIONCODENOTEXIST); break;
            case 202203: ToastUtils.showShort(R.string.sthlib_app_ACTIVATIONCODEUSED); break;
            case 202204: ToastUtils.showShort(R.string.sthlib_app_ACTIVATIONCODECANNOTACTIVATETHESOFTWARE); break;
            case 202205: ToastUtils.showShort(R.string.sthlib_app_TRIALTIMESOVERLIMIT); break;
            case 202206: ToastUtils.showShort(R.string.sthlib_app_NOTACTIVE); break;
            case 202207: ToastUtils.showShort(R.string.sthlib_app_SOFTWAREBINDMAIL); break;
            case 202208: ToastUtils.showShort(R.string.sthlib_app_INCORRECTVERIFICATIONCODE); break;
            case 202209: ToastUtils.showShort(R.string.sthlib_app_NEVERBINDTHISMAIL); break;
            case 202210: ToastUtils.showShort(R.string.sthlib_app_VERIFICATIONCODENOTOBTAINEDOREXPIRED); break;
            case 202211: ToastUtils.showShort(R.string.sthlib_app_LAST_CODE_IS_EFFECTIVE); break;
            case 202212: ToastUtils.showShort(R.string.sthlib_app_MAIL_NUM_NONCOMPLIANCE); break;
            case 202213: ToastUtils.showShort(R.string.sthlib_app_EXPERIENCE_TIME_CAN_NOT_BE_TRANSFERRED); break;
            case 202214: ToastUtils.showShort(R.string.sthlib_app_TRANSFER_IN_IS_NOT_ALLOWED); break;
            case 202215: ToastUtils.showShort(R.string.sthlib_app_EXPERIENCE_TIME_CAN_NOT_BE_BIND); break;
            case 202216: ToastUtils.showShort(R.string.sthlib_app_PERMANENT_CODE_CAN_NOT_ACTIVATION); break;
        }
    }
}
