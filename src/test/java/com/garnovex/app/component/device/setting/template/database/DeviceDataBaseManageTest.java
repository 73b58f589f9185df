/*
 * Exercises DeviceSettingTemplateDao through DeviceDataBaseManage without any screen. The
 * application is placed in AppInfo.app before open() is called. A template is inserted, its two
 * commands are batch-saved under the returned id, and the pair is read back. An edit then replaces
 * the commands and reads one value through DeviceSettingTemplateService. The LiveData list is
 * observed, and a delete must clear both the direct query and the observed list.
 */
package com.garnovex.app.component.device.setting.template.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.component.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Templates kept in Room through the hand-written database: saved with their commands, edited, listed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataBaseManageTest {

    private static RtkCommandEntity command(String cmd, String value, long templateId) {
        RtkCommandEntity entity = new RtkCommandEntity();
        entity.setCmd(cmd);
        entity.setCmdValue(value);
        entity.setRefTemplateID(templateId);
        return entity;
    }

    @Test
    public void templateIsSavedEditedListedAndDeleted() {
        AppInfo.app = RuntimeEnvironment.getApplication();
        DeviceDataBaseManage.getInstance().open();
        DeviceSettingTemplateDao dao = DeviceDataBaseManage.getInstance().getDeviceSettingTemplateDao();

        DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
        template.setName("rover-uhf");
        template.setCreateDate(1000L);
        long id = dao.addTemplate(template);
        dao.saveCommandBatch(command("DEVICE.CUR_SYSMODE", "ROVER", id), command("DEVICE.CUR_DATALINK", "UHF", id));

        DeviceTemplateWithCMD saved = dao.queryTemplateById(id);
        assertEquals("rover-uhf", saved.getTemplate().getName());
        assertEquals(2, saved.getCmdList().size());

        // an edit clears the template's commands and saves the edited set, as the edit page does
        dao.clearSaveCommand(id);
        dao.saveCommandBatch(command("DEVICE.CUR_SYSMODE", "ROVER", id), command("DEVICE.CUR_DATALINK", "CELLULAR_NET", id));
        assertEquals(2, dao.queryTemplateById(id).getCmdList().size());
        assertEquals("CELLULAR_NET", new DeviceSettingTemplateService()
                .queryCommandValueByKey(id, "DEVICE.CUR_DATALINK").getCmdValue());

        // A one-slot array lets the observer lambda publish the latest list, and observeForever
        // needs no lifecycle owner.
        List<DeviceTemplateWithCMD>[] listed = new List[1];
        dao.getAllTemplate().observeForever(list -> listed[0] = list);
        waitFor(() -> listed[0] != null && listed[0].size() == 1);
        assertEquals(id, listed[0].get(0).getTemplate().getTemplateID());

        dao.deleteTemplate(saved.getTemplate());
        assertNull(dao.queryTemplateById(id));
        // After the delete, the same observer must also receive an empty list, not just the direct
        // query return null.
        waitFor(() -> listed[0].isEmpty());
    }

    /**
     * Drains the main looper, where LiveData delivers, before each check, and gives up with "timed
     * out" after 5 s.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        throw new AssertionError("timed out");
    }
}
