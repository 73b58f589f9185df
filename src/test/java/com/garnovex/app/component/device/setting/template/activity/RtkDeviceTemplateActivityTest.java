/*
 * Runs the device template screens end to end on Robolectric with a Room-backed DAO. Some
 * templates are inserted straight through DeviceSettingTemplateDao with their commands, then
 * picked from the RecyclerView and applied. Others are built on the edit page reached by the
 * new-template button and saved. Applies go to the demo link in one test and to a loopback peer in
 * another. Their outcome is read from RTKDeviceTemplateSettingViewModel, taken from the activity's
 * ViewModelProvider so it shares the activity's scope.
 */
package com.garnovex.app.component.device.setting.template.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnovex.app.App;
import com.garnovex.app.component.device.setting.template.database.DeviceDataBaseManage;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity;
import com.garnovex.app.component.device.setting.template.database.DeviceTemplateWithCMD;
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity;
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceTestSupport;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Device templates: a new one is made on the edit page and saved to Room; a stored template is listed, applied to
 * the demo receiver with progress, and deleted; an apply that loses the receiver says the command could not be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkDeviceTemplateActivityTest {

    /**
     * Polls the condition, and between polls advances the main looper's clock by 100 ms so posted
     * and delayed tasks run. It then sleeps 10 ms so work on other threads can progress. The
     * deadline check comes before the idle, so a condition already true returns at once, and a
     * false one fails with "timed out" after the wall-clock limit.
     */
    private static void await(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * Builds one command row; refTemplateID ties it to the template whose id addTemplate returned.
     */
    private static RtkCommandEntity command(String cmd, String value, long templateId) {
        RtkCommandEntity entity = new RtkCommandEntity();
        entity.setCmd(cmd);
        entity.setCmdValue(value);
        entity.setRefTemplateID(templateId);
        return entity;
    }

    @Test
    public void templateIsListedAppliedToTheReceiverAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        // DEMO_B, DEMO_L and DEMO_H carry the demo position in the builder's content, the same
        // 30.5, 114.25 and 50.0 the info screen test passes to connectDemo.
        BaseDeviceContent content = new BaseDeviceContent();
        content.put("DEMO_B", 30.5);
        content.put("DEMO_L", 114.25);
        content.put("DEMO_H", 50.0);
        // The demo-linked Gnss device is connected through its builder directly, so the applied
        // commands go to the demo link rather than to a peer.
        DeviceManager.rtkDevice.setBuilder(new DeviceManager.Builder().brand("South").productType("")
                .deviceType(DeviceType.Gnss).dataLink(DeviceType.Demo).content(content));
        DeviceManager.rtkDevice.connect();
        await(8000, () -> DeviceManager.rtkDevice.isConnected());

        DeviceSettingTemplateDao dao = DeviceDataBaseManage.getInstance().getDeviceSettingTemplateDao();
        DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
        template.setName("static");
        // addTemplate returns the new row id, which every command below and the later apply and
        // delete checks refer to.
        long id = dao.addTemplate(template);
        dao.saveCommandBatch(command("DEVICE.CUR_SYSMODE", "STATIC", id), command("DEVICE.CUR_DATALINK", "NO_DATALINK", id),
                command("DEVICE.RECORD.INTERVAL", "1", id),
                command("GNSS.CUTANGLE", "10", id));

        RtkDeviceTemplateActivity activity = Robolectric.buildActivity(RtkDeviceTemplateActivity.class,
                new Intent(app, RtkDeviceTemplateActivity.class)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvTemplate);
        // Rows bind asynchronously. The wait needs one item, a bound holder at position 0 and its
        // layout_content, which the click below uses.
        await(5000, () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null
                && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content) != null);

        // choose the row, apply: the commands go to the receiver and the progress dialog follows them
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
        activity.findViewById(R.id.btnApply).performClick();
        // The "execute" tag marks the progress dialog the apply opens, and its presence shows that
        // the apply started.
        await(5000, () -> activity.getSupportFragmentManager().findFragmentByTag("execute") != null);
        RTKDeviceTemplateSettingViewModel vm = new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class);
        // A finished apply records the template id as the one in use. getInEXE being false
        // afterwards shows the command service has left its executing state.
        await(10000, () -> Long.valueOf(id).equals(vm.getCurrentUseTemplateId().getValue()));
        assertTrue(!vm.getTemplateCommandExecuteService().getInEXE());

        // delete through the row's menu and its confirmation
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyDelete).performClick();
        // The delete dialog belongs to the list fragment, which is the primary navigation fragment
        // inside fragment_container_view. The dialog is looked up in that fragment's child manager
        // after the idle lets it attach.
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("DeleteTipsDialog");
        tips.requireDialog().findViewById(R.id.txtCornerDialogConfirm).performClick();
        // The adapter's data empties once the list refreshes, and the DAO then returns null for
        // the deleted id.
        await(5000, () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        assertEquals(null, dao.queryTemplateById(id));

        DeviceManager.rtkDevice.disconnect();
    }

    /** The template list with its new-template button tapped, which opens the edit page. */
    private static RtkDeviceTemplateActivity openNewTemplatePage() {
        // Opens the list without connecting any receiver. The idle after the click lets the move
        // to the edit page finish before the caller inspects it.
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        RtkDeviceTemplateActivity activity = Robolectric.buildActivity(RtkDeviceTemplateActivity.class,
                new Intent(app, RtkDeviceTemplateActivity.class)).setup().get();
        activity.findViewById(R.id.btnNewTemplate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newTemplateIsSavedFromTheEditPage() {
        RtkDeviceTemplateActivity activity = openNewTemplatePage();
        RTKDeviceTemplateSettingViewModel vm = new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class);
        // The title starts as the new-template text, showing the page opened to create rather than
        // edit.
        assertEquals(activity.getString(R.string.sthlib_app_new_template), vm.getTitleTextMut().getValue());

        // a rover on a CORS link needs its mount point: without one nothing is stored
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();  // utilcode's toast has a view of its own
        // Exactly one view must carry the refusal text, and the edit template still being null
        // below shows nothing was written.
        ShadowToast.getLatestToast().getView().findViewsWithText(shown, "接入点不能为空", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertEquals(null, vm.getCurrentEditTemplate().getValue());

        // With the mount point set to MP1, the same save goes through, and the view model then
        // holds the stored template and its id.
        activity.<HostItemSingleSelectDialogBar>findViewById(R.id.sdbAcceptPoint).setValue("MP1");
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long id = vm.getCurrentEditTemplate().getValue().getTemplate().getTemplateID();
        DeviceTemplateWithCMD saved = DeviceDataBaseManage.getInstance().getDeviceSettingTemplateDao().queryTemplateById(id);
        Map<String, String> commands = new HashMap<>();
        for (RtkCommandEntity c : saved.getCmdList()) commands.put(c.getCmd(), c.getCmdValue());
        // The saved set holds the page's values: ROVER mode, a BLUETOOTH data link, and an NTRIP
        // parameter string whose last "|" field is the mount point.
        assertEquals("ROVER", commands.get("DEVICE.CUR_SYSMODE"));
        assertEquals("BLUETOOTH", commands.get("DEVICE.CUR_DATALINK"));
        assertTrue(commands.toString(), commands.get("TRANSPORTATION.NTRIP.WORKPARA").endsWith("|MP1"));
        // back on the list, which shows the new template
        RecyclerView rv = activity.findViewById(R.id.rvTemplate);
        // Saving returns to the list, which must show the new id before the test deletes the row
        // it stored.
        await(5000, () -> ((BaseQuickAdapter<DeviceTemplateWithCMD, ?>) rv.getAdapter()).getData().stream()
                .anyMatch(t -> t.getTemplate().getTemplateID() == id));
        DeviceDataBaseManage.getInstance().getDeviceSettingTemplateDao().deleteTemplate(saved.getTemplate());
    }

    @Test
    public void cellularLinkShowsTheCorsParametersItSaves() {
        RtkDeviceTemplateActivity activity = openNewTemplatePage();
        RTKDeviceTemplateSettingViewModel vm = new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class);
        // the rover's connect way set to the cellular network, as its bar does
        vm.getCurrentDataLinkMode().setValue("CELLULAR_NET");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.groupCellularNet).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.groupCorsParams).getVisibility());
    }

    @Test
    public void applyThatLosesTheReceiverSaysTheCommandCouldNotBeSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.onCreate(app, "RTK_SURVEY", false);
        try (DeviceTestSupport.Peer receiver = new DeviceTestSupport.Peer()) {
            DeviceTestSupport.connectPeer(receiver);
            DeviceSettingTemplateDao dao = DeviceDataBaseManage.getInstance().getDeviceSettingTemplateDao();
            DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
            // The template is left unnamed, and the id is set back on the entity so deleteTemplate
            // at the end targets that row.
            long id = dao.addTemplate(template);
            template.setTemplateID(id);
            dao.saveCommandBatch(command("DEVICE.CUR_SYSMODE", "STATIC", id), command("DEVICE.CUR_DATALINK", "NO_DATALINK", id),
                    command("DEVICE.RECORD.INTERVAL", "1", id));

            RtkDeviceTemplateActivity activity = Robolectric.buildActivity(RtkDeviceTemplateActivity.class,
                    new Intent(app, RtkDeviceTemplateActivity.class)).setup().get();
            RecyclerView rv = activity.findViewById(R.id.rvTemplate);
            await(5000, () -> rv.findViewHolderForAdapterPosition(0) != null);
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
            activity.findViewById(R.id.btnApply).performClick();
            // the link goes down once the first command has gone out
            await(5000, () -> receiver.text().contains("#SIC,,SET,DEVICE.CUR_SYSMODE,STATIC"));
            DeviceManager.rtkDevice.disconnect();
            // The failure is reported by the send-error toast, and the template is not recorded as
            // in use.
            await(5000, () -> activity.getString(R.string.sthlib_app_rtk_command_send_error).equals(ShadowToast.getTextOfLatestToast()));
            RTKDeviceTemplateSettingViewModel vm = new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class);
            assertTrue(!Long.valueOf(id).equals(vm.getCurrentUseTemplateId().getValue()));
            dao.deleteTemplate(template);
        }
    }
}
