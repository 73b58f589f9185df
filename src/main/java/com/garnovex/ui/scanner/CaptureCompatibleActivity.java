/*
 * A barcode capture screen built on the journeyapps CaptureActivity. On create, it moves the light
 * button up by a dp margin taken from the launching intent, reaching private fields of the
 * superclass and DecoratedBarcodeView by reflection. It also decodes an image returned for request
 * 2000 and sends the decoded text back under SCAN_RESULT.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.client.android.CodeUtils;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

public class CaptureCompatibleActivity extends CaptureActivity {
    /**
     * Value is in dp; when absent it is 50, and zero or less leaves the layout unchanged.
     */
    public static final String EXTRA_LIGHT_BOTTOM_MARGIN = "bottom_margin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra, both reads give 50, so the button's bottom margin becomes 50 dp converted
        // to pixels.
        if( getIntent().getIntExtra(EXTRA_LIGHT_BOTTOM_MARGIN, 50) > 0   )
        {
            setLightBottomMargin(  getIntent().getIntExtra(EXTRA_LIGHT_BOTTOM_MARGIN, 50) );
        }
    }
    
    /**
     * 设置补光按钮距离底部的距离
     *
     * @param margin 距离（dp）
     */
    private void setLightBottomMargin(int margin)
    {
        try {
            // Read from the direct superclass, where the field is declared; a failed lookup
            // returns null and the instanceof check skips the rest.
            Object barcodeScannerView = getSuperField(this, "barcodeScannerView");
            if (barcodeScannerView instanceof DecoratedBarcodeView) {
                Object ivLight = getField(barcodeScannerView, "ivLight");
                if (ivLight instanceof ImageView) {
                    ImageView imgView = (ImageView) ivLight;
                    // Expects a FrameLayout parent; any other params type throws, and the
                    // exception is caught and logged below.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgView.getLayoutParams();
                    layoutParams.bottomMargin = SizeUtils.dp2px(margin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对父类的私有变量反射
     */

    public Object getSuperField(Object obj, String fieldName) {
        Object value = null;
        try {
            // Only the immediate superclass is searched, so a field declared higher up gives null
            // after logging.
            Field field = obj.getClass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);//参数值为true，禁止访问控制检查
            value = field.get(obj);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return value;

    }

    /**
     * 对反射属性所在类反射
     */

    public Object getField(Object obj, String fieldName) {
        Object value = null;
        try {
            // Only fields declared on obj's own class are found, not inherited ones.
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);//参数值为true，禁止访问控制检查
            value = field.get(obj);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return value;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 2000 that carries a Uri is handled; all other
        // results are ignored here.
        if (resultCode == RESULT_OK && requestCode == 2000 && data != null && data.getData() != null) {
            final Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String imagePath = CodeUtils.getImageAbsolutePath(CaptureCompatibleActivity.this, uri);
                // Decoding works from the file path resolved from the Uri.
                String result = CodeUtils.analyzeBitmap(imagePath);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (!TextUtils.isEmpty(result)) {
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    // The same key that ZXingScanner.getExtraString returns, so callers read both
                    // camera and image results the same way.
                    bundle.putString("SCAN_RESULT", result);
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);

                    finish();
                } else {
                    // No code found: the scanner stays open and shows a short message.
                    ToastUtils.showShort("未检测到有效信息");
                }
            } catch (Exception e) {
                // Any failure while loading or decoding is only logged, and the screen stays open.
                e.printStackTrace();
            }
        }
    }
}
