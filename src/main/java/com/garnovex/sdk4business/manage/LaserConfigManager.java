/*
 * Keeps one LaserConfig in memory and persists it as XML through XStream in a fixed file under the
 * config data directory. getInstance sets up the shared XStream, getConfig loads the config
 * lazily, loadConfig falls back to a freshly saved default when the file is missing or unreadable,
 * and saveConfig overwrites the file with the current object.
 */
package com.garnovex.sdk4business.manage;

import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.sdk4business.config.LaserConfig;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//配置文件管理类
public class LaserConfigManager {
    private static volatile LaserConfigManager mInstance;
    private LaserConfig mConfig = null;
    /**
     * Set up only inside getInstance, so loadConfig and saveConfig work only after getInstance has
     * run; the alias makes the root element LaserConfig.
     */
    private static XStream mXStream;

    /**
     * Public and non-final, so changing it redirects all later loads and saves.
     */
    public static String fileName = "SDKLaserConfig.config";

    public static LaserConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (LaserConfigManager.class) {
                if (mInstance == null) {
                    mXStream = new XStream();
                    mXStream.alias("LaserConfig", LaserConfig.class);
                    mXStream.autodetectAnnotations(true);
                    LaserConfig config = new LaserConfig();
                    mXStream.toXML(config);
                    // Published last, so no thread sees the instance before mXStream is set up.
                    mInstance = new LaserConfigManager();
                }
            }
        }
        return mInstance;
    }

    public LaserConfig getConfig() {
        // After the first load the object stays cached until loadConfig is called again.
        if (mConfig == null) {
            loadConfig();
        }
        return mConfig;
    }

    public void loadConfig() {
        // Cleared first, so any failure below ends in the default branch rather than keeping the
        // old object.
        mConfig = null;

        File file = new File(SystemDirectory.getConfigDataDirectory(), fileName);
        try {
            if (file.exists()) {
                FileInputStream is = new FileInputStream(file);
                mConfig = (LaserConfig) mXStream.fromXML(is);
            }
        } catch (Exception eParse) {
            eParse.printStackTrace();
        }

        // A missing file, a parse error or a wrong root type all end here; saving the defaults
        // means the next load finds a file.
        if (mConfig == null) {              //配置文件变化要重新建立
            mConfig = new LaserConfig();
            saveConfig();
        }
    }

    public void saveConfig() {
        try {
            // FileOutputStream truncates an existing file, so each save replaces the whole
            // content.
            FileOutputStream os = new FileOutputStream(new File(SystemDirectory.getConfigDataDirectory(), fileName));
            mXStream.toXML(mConfig, os);
        } catch (Exception eParse) {
            eParse.printStackTrace();
        }

    }
}
