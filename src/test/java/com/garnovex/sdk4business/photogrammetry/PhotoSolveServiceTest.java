/*
 * Runs PhotoSolveService through SolveServerTool on a folder of small image files in the app's
 * files directory and collects the SolveResultEvent it posts. The test object subscribes to the
 * default EventBus only while a solve is running. It pumps the main looper while it polls, so work
 * posted there runs, and then checks both the event and the group state that PhotogrammetryUtils
 * stores. One test lets the solve end in failure. The other writes a busy state first and expects
 * a refusal that leaves that state untouched.
 */
package com.garnovex.sdk4business.photogrammetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garnovex.sdk4business.photogrammetry.event.RequestSolveEvent;
import com.garnovex.sdk4business.photogrammetry.event.SolveResultEvent;
import com.garnovex.sdk4business.photogrammetry.tools.PhotogrammetryUtils;
import com.garnovex.sdk4business.photogrammetry.tools.PictureStatue;
import com.garnovex.sdk4business.photogrammetry.tools.SolveServerTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A solve request goes through SolveServerTool to the bound PhotoSolveService, which runs the
 * offline solver on the photo group and reports back on the EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSolveServiceTest {
    /**
     * Copy-on-write because the event can be posted from a thread other than the one polling this
     * list.
     */
    private final List<SolveResultEvent> results = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onSolveResult(SolveResultEvent event) {
        results.add(event);
    }

    private static File photoGroup(int photos) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Every call uses the same folder, and photoGroup(5) writes five two-byte files into it.
        File dir = new File(app.getFilesDir(), "20261215/20261215101010");
        dir.mkdirs();
        for (int i = 0; i < photos; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_" + i + ".jpg"))) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8});
            }
        }
        return dir;
    }

    private SolveResultEvent solve(File dir) throws InterruptedException {
        // Registered here and removed in finally, so a timeout or an exception leaves no
        // subscriber on the shared default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            new SolveServerTool().startSolve(RuntimeEnvironment.getApplication(),
                    new RequestSolveEvent(PhotogrammetryUtils.getPhotoGrammetryAlbumListByFile(dir)));
            long deadline = System.currentTimeMillis() + 20000;
            while (results.isEmpty() && System.currentTimeMillis() < deadline) {
                // Robolectric runs main-looper tasks only when asked, so idling here lets work
                // posted to the main thread go ahead while the test waits.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse("no result from the solve service", results.isEmpty());
        // Only the first event counts; any later ones are ignored.
        return results.get(0);
    }

    @Test
    public void solveRequestRunsTheOfflineSolverOnTheGroup() throws Exception {
        File dir = photoGroup(5);

        SolveResultEvent result = solve(dir);

        assertEquals(dir.getPath(), result.getDirPath());
        assertEquals(5, result.getImageCountTotal());
        // The native solver stand-in solves nothing, so the group is marked as failed.
        assertEquals(SolveResultEvent.RESULT_SOLVE_FAILED, result.getResultCode());
        // A failed solve leaves the stored state at 2.
        assertEquals(2, PhotogrammetryUtils.readXmlConfig(dir.getPath()).getStatue());
    }

    @Test
    public void groupBeingSolvedIsRefused() throws Exception {
        File dir = photoGroup(5);
        PictureStatue solving = new PictureStatue();
        solving.setStatue(4);
        PhotogrammetryUtils.writeXmlConfig(dir.getPath(), solving);

        SolveResultEvent result = solve(dir);

        assertEquals(SolveResultEvent.RESULT_STATE_ERROR, result.getResultCode());
        // The refused request leaves the state 4 that was written before it.
        assertEquals(4, PhotogrammetryUtils.readXmlConfig(dir.getPath()).getStatue());
    }
}
