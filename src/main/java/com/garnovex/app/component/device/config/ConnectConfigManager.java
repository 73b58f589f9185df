/*
 * Keeps one cached ConnectConfigInfo, read from and written to an XML file in the system config
 * data directory through a single XStream set up once in getInstance. getConfig loads lazily on
 * first use, loadConfig rereads the file and replaces the cached object, and saveConfig writes
 * whatever is cached. A missing or unreadable file falls back to defaults, which are then written
 * out.
 */
package com.garnovex.app.component.device.config;

import com.garnovex.app.model.system.SystemDirectory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ConnectConfigManager {
    private ConnectConfigInfo mConfig = null;

    private static volatile ConnectConfigManager mInstance;
    private static XStream mXStream;

    /**
     * Public and mutable, so changing it redirects every later load and save.
     */
    public static String fileName = "ConnectConfig.config" ;

    public static ConnectConfigManager getInstance(){
        if (mInstance == null) {
            synchronized (ConnectConfigManager.class) {
                if (mInstance == null) {
                    mXStream = new XStream();
                    // NONE first clears all permissions. Nulls, primitives and the listed classes
                    // are then allowed, so any other type in the file makes fromXML throw, and
                    // readXMLConfig catches that.
                    mXStream.addPermission(NoTypePermission.NONE);
                    mXStream.addPermission(NullPermission.NULL);
                    mXStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    mXStream.allowTypes(new Class[]{
                            ConnectConfigInfo.class,
                            ConnectConfigInfo.SerialLineConfig.class,
                            ConnectConfigInfo.DemoConfig.class,
                            String.class
                    });
                    mXStream.alias("ConnectConfigInfo", ConnectConfigInfo.class);
                    mXStream.autodetectAnnotations(true);
                    // Published last, so no thread sees the instance before mXStream is set up.
                    mInstance = new ConnectConfigManager();
                }
            }
        }
        return mInstance;
    }

    public ConnectConfigInfo getConfig() {
        if(mConfig==null) {
            loadConfig();
        }
        return mConfig;
    }

    public void loadConfig() {
        readXMLConfig(SystemDirectory.getConfigDataDirectory(), fileName);
    }


    public void saveConfig() {
        writeXMLConfig(SystemDirectory.getConfigDataDirectory(), fileName);
    }


    private void readXMLConfig(String saveFolder, String fileUrl) {
        // Cleared first so that a failed read leaves no stale object. The null check below then
        // puts defaults in its place and overwrites the file; for example, a file holding an
        // unlisted type is rewritten as a fresh ConnectConfigInfo.
        mConfig = null;
        File file = new File(saveFolder, fileUrl);
        try {
            if (file.exists()) {
                FileInputStream is = new FileInputStream(file);
                mConfig =  (ConnectConfigInfo) mXStream.fromXML(is);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mConfig == null) {
            mConfig = new ConnectConfigInfo();
            saveConfig();
        }
    }

    private void writeXMLConfig(String saveFolder, String fileUrl) {
        try {
            FileOutputStream stream = new FileOutputStream(new File(saveFolder, fileUrl));
            mXStream.toXML(mConfig, stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
