/*
 * Builds each photogrammetry screen with Robolectric on folders written into app storage and
 * drives it through its views. Dialogs are fragments, so the main looper is idled after any click
 * that opens or confirms one, before the dialog is looked up or its effect is checked. The album
 * test waits through awaitGroups for its list to fill and lays the RecyclerView out by hand to
 * reach a row. The camera test connects the demo receiver and disconnects it at the end. Shared
 * singletons such as SurveyConfigManager, PictureStatueManage and ProjectManager are set directly,
 * before the screen that reads them is built.
 */
package com.garnovex.sdk4business.photogrammetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.model.project.ProjectManager;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.sdk4business.manage.SurveyConfigManager;
import com.garnovex.sdk4business.photogrammetry.bean.PhotoDirBean;
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils;
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatueManage;
import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The photo group screens open on a group, rename it, and show the stored settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotogrammetryScreensTest {

    /**
     * Creates a group folder with the given name under the files directory and writes five
     * two-byte image files into it.
     */
    private static File photoGroup(String name) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "20261215/" + name);
        dir.mkdirs();
        for (int i = 0; i < 5; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_" + i + ".jpg"))) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8});
            }
        }
        return dir;
    }

    @Test
    public void editScreenRenamesTheGroup() throws Exception {
        File dir = photoGroup("20261215101010");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotogrammetryEditActivity.class)
                .putExtra("groupPath", dir.getPath()).putExtra("solveState", 0);
        ActivityController<PhotogrammetryEditActivity> controller =
                Robolectric.buildActivity(PhotogrammetryEditActivity.class, intent).setup();
        PhotogrammetryEditActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.tv_photo_group_name);
        // The label shows the folder's own name, taken from the groupPath extra.
        assertEquals("20261215101010", name.getText().toString());

        name.performClick();
        // Idling lets the fragment transaction commit, so findFragmentByTag can find the edit
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonEditInputDialog");
        // The dialog has its own window, so its views are looked up in that window's decor view
        // and not in the activity.
        View root = dialog.getDialog().getWindow().getDecorView();
        ((SettingItemEditTextBarPlus) root.findViewById(R.id.edtCornerDialogMessage)).setStringText("20261215121212");
        root.findViewById(R.id.txtCornerDialogConfirm).performClick();
        // Runs the work the confirm click queued, so the rename and the label update are done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        File renamed = new File(dir.getParentFile(), "20261215121212");
        assertTrue(renamed.isDirectory());
        // Renaming moves the folder: the old path is gone and only the new one exists.
        assertFalse(dir.exists());
        assertEquals("20261215121212", name.getText().toString());
        activity.finish();
        // After finish the result is RESULT_OK, with the new folder path under the "Path" key.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(renamed.getPath(), shadowOf(activity).getResultIntent().getStringExtra("Path"));
    }

    @Test
    public void settingsScreenShowsTheStoredSolveType() {
        // Set before the screen is built, because the screen reads the config while it sets up.
        SurveyConfigManager.getInstance().getConfig().setSolveType(1);

        PhotogrammetrySettingActivity activity = Robolectric.buildActivity(PhotogrammetrySettingActivity.class).setup().get();

        SettingItemSelectDialogBar solveType = activity.findViewById(R.id.barSolveType);
        // The bar shows the array entry at the stored index, here index 1.
        assertEquals(activity.getResources().getStringArray(R.array.photogrammetry_solve_type)[1], solveType.getValue());
    }

    @Test
    public void oneSelectScreenOffersTheSolveForAnUnsolvedGroup() throws Exception {
        File dir = photoGroup("20261215131313");
        // pos.txt has one header line and then one row per image, named the way photoGroup names
        // them; for example, i = 2 gives "IMG_2.jpg,23.12,113.3,20,1,2,3".
        StringBuilder pos = new StringBuilder("#ImagePath,lat,lon,alt,roll,pitch,yaw\n");
        for (int i = 0; i < 5; i++) {
            pos.append("IMG_").append(i).append(".jpg,23.1").append(i).append(",113.3,20,1,2,3\n");
        }
        Files.write(new File(dir, "pos.txt").toPath(), pos.toString().getBytes(StandardCharsets.US_ASCII));
        // camera.txt gives the focal length and the image size as key:value lines.
        Files.write(new File(dir, "camera.txt").toPath(), "focalLen:5.0\nwidth:1920\nheight:1080\n".getBytes(StandardCharsets.US_ASCII));
        PhotoDirBean group = PhotogrammetryUtils.getPhotoGrammetryAlbumListByFile(dir);
        // As the album does before it opens the screen: the group passes the data check.
        assertTrue(PictureStatueManage.getInstance().setPhotoDirBean(group));
        // The same bean that passed the check is handed to the screen in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoOneSelectActivity.class)
                .putExtra("PhotoDirBean", group);

        PhotoOneSelectActivity activity = Robolectric.buildActivity(PhotoOneSelectActivity.class, intent).setup().get();

        // An unsolved group shows the solve buttons and hides the selection buttons.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laySolveButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laySelectButton).getVisibility());
        assertTrue(activity.findViewById(R.id.btnSolveOffline).isEnabled());
    }

    @Test
    public void albumListsTheGroupsAndDeletesOne() throws Exception {
        // The groups sit in the open project's Photo folder, each with a single image file.
        File day = new File(ProjectManager.getInstance().getCurrentProject().getProjectDirectory(), "Photo");
        File[] groups = {new File(day, "20261215080808"), new File(day, "20261215090909")};
        for (File group : groups) {
            group.mkdirs();
            Files.write(new File(group, "IMG_0.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8});
        }
        // As SdkServiceApi.startPhotogrammetryAlbumActivity starts it, past the licence gate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotogrammetryAlbumActivity.class)
                .putExtra("isStartByPhotogrammetryAlbumActivity", true);
        PhotogrammetryAlbumActivity activity = Robolectric.buildActivity(PhotogrammetryAlbumActivity.class, intent).setup().get();
        awaitGroups(activity, 2);
        // Newest name first.
        assertEquals("20261215090909", activity.getAdapter().getItem(0).getDirName());

        RecyclerView list = activity.findViewById(R.id.rcv_album);
        // Robolectric lays out nothing by itself, so the list is measured and laid out at
        // 1080×1920 to create view holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the newest group, groups[1], so that is the one deleted.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonTipsDialog");
        dialog.getDialog().getWindow().getDecorView().findViewById(R.id.txtCornerDialogConfirm).performClick();
        // The list is awaited until it holds one group, so that the deletion has taken effect
        // before the checks.
        awaitGroups(activity, 1);

        assertFalse(groups[1].exists());
        assertTrue(groups[0].isDirectory());
        assertEquals("20261215080808", activity.getAdapter().getItem(0).getDirName());
    }

    @Test
    public void cameraScreenShowsTheReceiverStateAndTheHandModeCount() throws Exception {
        // The demo receiver supplies the satellite count and the state that the screen displays.
        DeviceTestSupport.connectDemo(30.5, 114.25, 50.0);
        // As SdkServiceApi.startPhotogrammetryActivity starts it, past the licence gate.
        PhotogrammetryActivity activity = Robolectric.buildActivity(PhotogrammetryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotogrammetryActivity.class)).setup().get();
        // the demo link is no WiFi link: the screen offers to switch
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CommonTipsDialog") != null);
        TextView satellites = activity.findViewById(R.id.tvSatelliteNum);
        // The length check keeps parseInt away from an empty label while the count has not arrived
        // yet.
        DeviceTestSupport.await(10_000, () -> satellites.getText().length() > 0 && Integer.parseInt(satellites.getText().toString()) > 0);
        assertFalse(activity.getString(R.string.sdk_no_data).equals(((TextView) activity.findViewById(R.id.tvState)).getText().toString()));
        // first start: Auto mode with its 60 s count
        assertEquals(activity.getString(R.string.sdk_1s_60s), ((TextView) activity.findViewById(R.id.textTime)).getText().toString());

        ((Spinner) activity.findViewById(R.id.spinnerMode)).setSelection(0);
        // Runs the spinner's selection callback, after which the tip shows the photo count, 0
        // before any photo is taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.format(activity.getString(R.string.PhotoGrammetryPhotoNumber), 0),
                ((TextView) activity.findViewById(R.id.tv_photo_tip)).getText().toString());
        activity.findViewById(R.id.btn_close).performClick();
        // Closing with no photos taken is refused with this toast.
        assertEquals(activity.getString(R.string.least_photos_need_taken), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_album).performClick();
        // The album button only records the start of the album screen; the screen is not built
        // here.
        assertEquals(PhotogrammetryAlbumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Disconnects the shared receiver so its connection does not carry over into other tests.
        DeviceManager.rtkDevice.disconnect();
    }

    /**
     * Polls the adapter for up to 10 s until it holds count groups, then asserts the size.
     */
    private static void awaitGroups(PhotogrammetryAlbumActivity activity, int count) {
        DeviceTestSupport.await("the photo groups", 10_000, () -> activity.getAdapter().getData().size() == count);
        assertEquals(count, activity.getAdapter().getData().size());
    }
}
