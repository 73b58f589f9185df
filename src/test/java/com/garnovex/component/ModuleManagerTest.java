/*
 * Checks ModuleManager.init against the real application. Init must store the app in AppInfo.app
 * and AppInfo.hostApp and load the modules listed in assets, among them
 * CoordinateSystemManagerModule under that name. A module registered beforehand under the same
 * name must survive init. It must stay the one returned for that name and have its init called
 * exactly once.
 */
package com.garnovex.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    @Test
    public void initLoadsTheModulesNamedInAssets() {
        Application app = RuntimeEnvironment.getApplication();
        ModuleManager manager = new ModuleManager();

        manager.init(app);

        assertSame(app, AppInfo.app);
        assertSame(app, AppInfo.hostApp);
        Module module = manager.getModule("CoordinateSystemManagerModule");
        assertTrue(module instanceof CoordinateSystemManagerModule);
        assertTrue(manager.getModules(Module.class).contains(module));
    }

    @Test
    public void moduleRegisteredBeforeInitKeepsItsNameAndIsInitializedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ModuleManager manager = new ModuleManager();
        // The counter sits in an array so the anonymous module can increment it. A value of 1
        // after init shows the early module was initialized once, neither skipped nor repeated.
        int[] inits = {0};
        Module early = new Module() {
            @Override public String name() { return "CoordinateSystemManagerModule"; }
            @Override public ModuleInfo info() { return new ModuleInfo(); }
            @Override public void init(Application application) { inits[0]++; }
            @Override public void unInit(Application application) { }
        };
        assertTrue(manager.register(early));

        manager.init(app);

        assertEquals(1, inits[0]);
        assertSame(early, manager.getModule("CoordinateSystemManagerModule"));
    }
}
