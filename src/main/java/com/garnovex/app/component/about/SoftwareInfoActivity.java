/*
 * Shows the handheld's serial number and product ID taken from DecoderManage, draws the product ID
 * as a QR code, and lets the user copy and share both values. onCreate swaps the placeholder
 * _SouthHand for the shared one before initUI, so showProductCode and RefurbishView read live
 * values. Those two methods and the copy handler all prefer the hand-specific SN and PID, and fall
 * back to the plain ones when those are empty.
 */
package com.garnovex.app.component.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.test.R;
import com.garnovex.ui.utils.FastClickCheck;
import com.garnovex.ui.widget.CustomTitleBar;

//用户管理信息
public class SoftwareInfoActivity extends StyledBaseActivity implements CustomTitleBar.OnClickListener, View.OnClickListener {

    private _SouthHand mHand = new _SouthHand();

    /**
     * Short form for callers with no layout needs: no orientation request (-1), orientation not
     * locked, page style 0.
     */
    public static void start(Context context, String moduleName, int language) {
        start(context, moduleName, language, -1, false, 0);
    }

    /**
     * The extras are read back by the base classes, and sth_theme is applied by
     * StyledBaseActivity. FLAG_ACTIVITY_NEW_TASK lets the screen be launched from a non-Activity
     * context such as an application or service context.
     */
    public static void start(Context context, String moduleName, int language, int intOrientation, boolean boolOrientationLocked, int nPageStyle) {
        Intent startIntent = new Intent(context, SoftwareInfoActivity.class);
        startIntent.putExtra("moduleName", moduleName);
        startIntent.putExtra("language", language);
        startIntent.putExtra("sth_theme", nPageStyle);
        startIntent.putExtra("intOrientation", intOrientation);
        startIntent.putExtra("boolOrientationLocked", boolOrientationLocked);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_layout_user_manage_information);
        // Must run before initUI, because showProductCode and RefurbishView read mHand. The field
        // initializer only keeps mHand non-null until this point.
        mHand = DecoderManage.getInstance().getSouthHand();
        initUI();
    }

    private void initUI() {
        TextView txtTemp = (TextView)findViewById(R.id.textviewCopy);
        txtTemp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        txtTemp.getPaint().setAntiAlias(true);// 抗锯齿
        txtTemp.setOnClickListener(this);


        // The same local is reused for the product ID label, whose text is the resource string
        // followed by a colon.
        txtTemp = findViewById(R.id.TextView14);
        txtTemp.setText(this.getString(R.string.sthlib_app_setting_item_register_pid) + ":");
        showProductCode();
        RefurbishView();
        CustomTitleBar titlebar = (CustomTitleBar) findViewById(R.id.titleBar);
        titlebar.setOnClickListener((CustomTitleBar.OnClickListener) this);
    }

    /**
     * Fills the SN and PID views. For example, an empty getHandSN() makes TextView02 show getSN()
     * instead.
     */
    private void RefurbishView() {
        TextView txtTemp = (TextView)findViewById(R.id.TextView02);
        TextView txtTempSecond = (TextView)findViewById(R.id.TextView04);
        if(!TextUtils.isEmpty(mHand.getHandSN())){
            txtTemp.setText(mHand.getHandSN());
        }else{
            txtTemp.setText(mHand.getSN());
        }
        if(!TextUtils.isEmpty(mHand.getHandPID())){
            txtTempSecond.setText(mHand.getHandPID());
        }else{
            txtTempSecond.setText(mHand.getPID());
        }
    }


    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {

    }

    @Override
    public void onClick(View v) {

        // Taps inside FastClickCheck's window are dropped, so the clipboard write and share
        // chooser do not run twice.
        if (FastClickCheck.isFastClick()) {
            return;
        }
        if (R.id.textviewCopy == v.getId()) {
            String temp = "";
            if(TextUtils.isEmpty(mHand.getHandSN())){
                temp = mHand.getSN();
            }else{
                temp = mHand.getHandSN();
            }
            // The text is two lines, SN then PID, with the same fallbacks as RefurbishView.
            temp += "\n";
            if(TextUtils.isEmpty(mHand.getHandPID())){
                temp += mHand.getPID();
            }else{
                temp += mHand.getHandPID();
            }

            // The clipboard is written before the chooser opens, so the text stays pasteable even
            // if sharing is cancelled.
            copyToClipboard(this, temp);
            shareText(temp);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享
     */
    public void shareText(String share) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, share);
        intent.setType("text/plain");
        // Wrapping the intent in a chooser makes the system list the apps that accept plain text
        // each time, instead of reusing a default app.
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    private void showProductCode(){
        // 字符串内容判空

        MultiFormatWriter writer = new MultiFormatWriter();
        ImageView pointProductCodeImage = findViewById(R.id.imageViewPointProductCode);
        Bitmap QRCodeBitmap = null;
        try {
            String pid;
            if(!TextUtils.isEmpty(mHand.getHandPID())){
                pid = mHand.getHandPID();
            }else{
                pid = mHand.getPID();
            }
            // When neither PID is set, the image view is hidden and no encoding is attempted.
            if(TextUtils.isEmpty(pid)){
                pointProductCodeImage.setVisibility(View.GONE);
                return;
            }
            // Encodes at 300 by 300 pixels. If encoding throws, the bitmap stays null and the
            // image view keeps what the layout gave it.
            BitMatrix matrix = writer.encode(pid, BarcodeFormat.QR_CODE, 300, 300);
            QRCodeBitmap =  bitMatrix2Bitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if(pointProductCodeImage != null && QRCodeBitmap != null){
            pointProductCodeImage.setImageBitmap(QRCodeBitmap);
        }
    }
    /**
     * Converts the module matrix to an opaque bitmap, with set modules black and all others white.
     */
    public Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j)) {
                    color = Color.BLACK;
                }
                // Pixels are stored row by row at index x + y*w. With w=300, module (x=2, y=1)
                // lands at 302, which matches the stride w passed to setPixels.
                rawData[i + (j * w)] = color;
            }
        }

        // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for pure
        // black and white.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 复制到剪切板
     * @param context
     * @param text
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; a paste returns the plain text.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }
}
