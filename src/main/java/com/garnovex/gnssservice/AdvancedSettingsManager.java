/*
 * Owns the single advanced-settings config and its XML file. getInstance lazily builds the shared
 * XStream, limited to nulls, primitives and AdvanceSettingsConfig, then publishes the manager.
 * getConfig loads the config on first use, and loadConfig and saveConfig read and write it in the
 * system config directory under fileName.
 */
package com.garnovex.gnssservice;

import com.garnovex.app.model.system.SystemDirectory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AdvancedSettingsManager {
    private static volatile AdvancedSettingsManager mInstance = null;
    private AdvanceSettingsConfig mConfig = null;
    private static XStream mXStream;

    /**
     * Read by the settings screen on each resume to show or hide the mock and broadcast switches;
     * false hides them.
     */
    public static boolean enableMockAndBroadcastOpts = false;
    /**
     * Both loadConfig and saveConfig build the path from this name at each call, so changing it
     * moves later reads and writes.
     */
    public static String fileName = "AdvancedSettings.config";

    public static AdvancedSettingsManager getInstance() {
        if (mInstance == null) {
            synchronized (AdvancedSettingsManager.class) {
                if (mInstance == null) {
                    mXStream = new XStream();
                    // NONE clears all permissions first, so fromXML rejects any type not allowed
                    // below; loadConfig catches that failure and falls back to defaults.
                    mXStream.addPermission(NoTypePermission.NONE);
                    mXStream.addPermission(NullPermission.NULL);
                    mXStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    mXStream.allowTypes(new Class[]{AdvanceSettingsConfig.class});
                    mXStream.alias("AdvancedSettingsConfig", AdvanceSettingsConfig.class);
                    mXStream.autodetectAnnotations(true);

                    AdvanceSettingsConfig config = new AdvanceSettingsConfig();
                    config.setVersion(2);

                    mXStream.toXML(config);
                    // Published last, so no thread sees the instance before mXStream is set up.
                    mInstance = new AdvancedSettingsManager();
                }
            }
        }

        return mInstance;
    }

    public AdvanceSettingsConfig getConfig() {
        if (null == mConfig) {
            loadConfig();
        }
        return mConfig;
    }

    public void loadConfig() {
        // Cleared first, so a failed or missing read ends in defaults instead of keeping the old
        // object. A missing or unreadable file yields a fresh default config, which saveConfig
        // then tries to write to the same path.
        mConfig = null;
        File file = new File(SystemDirectory.getConfigDataDirectory(), fileName);
        try {
            if (file.exists()) {
                try (FileInputStream fi = new FileInputStream((file))) {
                    mConfig = (AdvanceSettingsConfig) mXStream.fromXML(fi);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == mConfig) {
            mConfig = new AdvanceSettingsConfig();
            saveConfig();
        }
    }

    public void saveConfig() {
        File file = new File(SystemDirectory.getConfigDataDirectory(), fileName);

        try (FileOutputStream fo = new FileOutputStream(file)) {
            mXStream.toXML(mConfig, fo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
