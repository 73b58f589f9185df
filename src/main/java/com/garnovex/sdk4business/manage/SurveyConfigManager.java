/*
 * Loads and saves the survey settings object as XML in the config data directory, using one
 * XStream shared through the singleton. getConfig loads lazily on first use. loadConfig falls back
 * to a fresh SurveyConfig and writes it out when the file is missing or cannot be parsed, and
 * saveConfig writes the current object back. Errors are printed, not thrown.
 */
package com.garnovex.sdk4business.manage;

import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.sdk4business.config.SurveyConfig;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SurveyConfigManager {
    /**
     * Public and not final; changing it redirects both loading and saving.
     */
    public static String fileName = "SDKSurveyConfig.config";

    private static volatile SurveyConfigManager mInstance = null;
    private static XStream mXStream;
    private SurveyConfig mConfig = null;

    public static SurveyConfigManager getInstance() {
        if (mInstance == null) {

            synchronized (SurveyConfigManager.class) {
                if (mInstance == null) {
                    mXStream = new XStream();
                    // Default security denies unlisted types; the wildcard allows SurveyConfig's
                    // package and its subpackages, so config classes stored elsewhere are rejected
                    // when read.
                    XStream.setupDefaultSecurity(mXStream);
                    mXStream.allowTypesByWildcard(new String[]{SurveyConfig.class.getPackage().getName() + ".**"});
                    // Root element is named 'SurveyConfig' instead of the full class name.
                    mXStream.alias("SurveyConfig", SurveyConfig.class);
                    mXStream.autodetectAnnotations(true);

                    SurveyConfig aCfg = new SurveyConfig();
                    aCfg.setVersion(1);
                    // Output is discarded; serializing once makes XStream process SurveyConfig's
                    // annotations before any file is read, since autodetection only picks them up
                    // for types it has already met.
                    mXStream.toXML(aCfg);
                    // Published last, so no thread sees the instance before mXStream is set up.
                    mInstance = new SurveyConfigManager();
                }
            }
        }
        return mInstance;
    }

    public SurveyConfig getConfig() {
        if (mConfig == null) {
            loadConfig();
        }

        return mConfig;
    }

    public void loadConfig() {
        // Cleared first so a failed read leads to the default below.
        mConfig = null;

        File file = new File(SystemDirectory.getConfigDataDirectory(), fileName);

        try {
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                mConfig = (SurveyConfig) mXStream.fromXML(fis);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or unreadable file ends here with defaults that overwrite it on disk.
        if (mConfig == null) {
            mConfig = new SurveyConfig();
            this.saveConfig();
        }
    }

    public void saveConfig() {
        try {
            File file = new File(SystemDirectory.getConfigDataDirectory(), fileName);
            FileOutputStream fos = new FileOutputStream(file);
            mXStream.toXML(mConfig, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
