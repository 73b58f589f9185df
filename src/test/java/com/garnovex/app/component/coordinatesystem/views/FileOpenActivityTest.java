package com.garnovex.app.component.coordinatesystem.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garnovex.app.App;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileOpenActivityTest {

    @Test
    public void pickedFileGoesBackThroughTheListener() {
        App.app = RuntimeEnvironment.getApplication();
        SystemDirectory.setSoftwareDirectory("RTK_SURVEY");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        boolean[] sure = new boolean[1];
        FileSelectServices services = FileSelectServices.getInstance();
        services.setFileSelectListener((path, ok, type) -> {
            picked[0] = path;
            sure[0] = ok;
        });
        services.startFileOpenActivity(services.getFileSelectBundle(FileSelectServices.FileSelectEnum.COT.ordinal()), host);
        Intent started = shadowOf(host).getNextStartedActivity();
        FileOpenActivity activity = Robolectric.buildActivity(FileOpenActivity.class, started).setup().get();

        activity.findViewById(R.id.btnSure).performClick();
        assertTrue(!activity.isFinishing());

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "points.cot");
        activity.onFileSelect(file);
        activity.findViewById(R.id.btnSure).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(file.getPath(), picked[0]);
        assertTrue(sure[0]);
    }
}
