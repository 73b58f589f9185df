/*
 * Generates a QR code with ZXingScanner, saves it as a PNG, and feeds it to the scanner screen as
 * if the user had picked it from the gallery. The screen must decode it and finish with RESULT_OK
 * and the text under the scanner's extra key. Native graphics mode gives the bitmap real pixels to
 * compress and decode.
 */
package com.garnovex.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.garnovex.ui.activity.BaseCustomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** ZXingScanner draws a QR code; the scanner screen decodes it from a picked image file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generatedCodeDecodesFromAPickedImage() throws Exception {
        // ZXingScanner is built on an activity, so a set-up BaseCustomActivity serves as its host.
        Activity host = Robolectric.buildActivity(BaseCustomActivity.class).setup().get();
        ZXingScanner scanner = new ZXingScanner(host);
        // A 300 × 300 code holding the serial text, with null as the last argument.
        Bitmap qr = scanner.generateQRCode("SN:GX2024-0815", 300, 300, null);
        File image = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the saved pixels match the drawn code and the quality argument
            // is ignored.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent scanIntent = scanner.generateIntent();
        assertEquals(CaptureCompatibleActivity.class.getName(), scanIntent.getComponent().getClassName());
        // Only create runs, which is enough for the screen to take a result.
        CaptureCompatibleActivity capture = Robolectric.buildActivity(CaptureCompatibleActivity.class, scanIntent).create().get();
        // The picked file is passed as the result intent's data URI.
        capture.onActivityResult(2000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The decoded text is read back under the key that scanner.getExtraString returns.
        assertEquals("SN:GX2024-0815", shadowOf(capture).getResultIntent().getStringExtra(scanner.getExtraString()));
    }
}
