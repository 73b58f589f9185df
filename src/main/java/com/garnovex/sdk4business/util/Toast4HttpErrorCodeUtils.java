/*
 * Shows a short toast with a localized message for each known error code from 202201 to 202216.
 */
package com.garnovex.sdk4business.util;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.test.R;

/**
 * Holds no state; the only entry point is the static showToast.
 */
public class Toast4HttpErrorCodeUtils {
    public static void showToast(int errorCode) {
        // Each case shows exactly one string resource and breaks; a code outside 202201 to 202216,
        // such as 0 or 202217, matches no case and shows nothing, so callers needing feedback for
        // other codes must handle them themselves.
        switch (errorCode) {
            // Codes map one-to-one in ascending order, e.g. 202205 shows TRIALTIMESOVERLIMIT and
            // 202216 shows PERMANENT_CODE_CAN_NOT_ACTIVATION.
            case 202201:
                ToastUtils.showShort(R.string.SOFTWARENOTEXIST);
                break;
            case 202202:
                ToastUtils.showShort(R.string.ACTIVATIONCODENOTEXIST);
                break;
            case 202203:
                ToastUtils.showShort(R.string.ACTIVATIONCODEUSED);
                break;
            case 202204:
                ToastUtils.showShort(R.string.ACTIVATIONCODECANNOTACTIVATETHESOFTWARE);
                break;
            case 202205:
                ToastUtils.showShort(R.string.TRIALTIMESOVERLIMIT);
                break;
            case 202206:
                ToastUtils.showShort(R.string.NOTACTIVE);
                break;
            case 202207:
                ToastUtils.showShort(R.string.SOFTWAREBINDMAIL);
                break;
            case 202208:
                ToastUtils.showShort(R.string.INCORRECTVERIFICATIONCODE);
                break;
            case 202209:
                ToastUtils.showShort(R.string.NEVERBINDTHISMAIL);
                break;
            case 202210:
                ToastUtils.showShort(R.string.VERIFICATIONCODENOTOBTAINEDOREXPIRED);
                break;
            case 202211:
                ToastUtils.showShort(R.string.LAST_CODE_IS_EFFECTIVE);
                break;
            case 202212:
                ToastUtils.showShort(R.string.MAIL_NUM_NONCOMPLIANCE);
                break;
            case 202213:
                ToastUtils.showShort(R.string.EXPERIENCE_TIME_CAN_NOT_BE_TRANSFERRED);
                break;
            case 202214:
                ToastUtils.showShort(R.string.TRANSFER_IN_IS_NOT_ALLOWED);
                break;
            case 202215:
                ToastUtils.showShort(R.string.EXPERIENCE_TIME_CAN_NOT_BE_BIND);
                break;
            case 202216:
                ToastUtils.showShort(R.string.PERMANENT_CODE_CAN_NOT_ACTIVATION);
                break;

        }
    }
}
