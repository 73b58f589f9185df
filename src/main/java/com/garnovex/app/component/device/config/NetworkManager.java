/*
 * Keeps one cached NetworkConfigInfo loaded from NetworkConfigInfo.xml in the system config data
 * directory, or from any file passed to loadConfig(File). It uses an XStream with a type whitelist
 * that is built once in getInstance. When nothing could be read, loading falls back to defaults
 * and writes them to the standard location. getInstance has to run before any load or save,
 * because xStream is only set there.
 */
package com.garnovex.app.component.device.config;

import com.garnovex.app.model.system.SystemDirectory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class NetworkManager {
    private String fileName = "NetworkConfigInfo.xml" ;
    private NetworkConfigInfo config = null;

    private static volatile NetworkManager mConfigManager;
    private static XStream xStream;
    public NetworkConfigInfo getConfig() {
        if(config==null) {
            loadConfig();
        }
        return config;
    }

    public static NetworkManager getInstance(){
        if (mConfigManager == null) {
            synchronized (NetworkManager.class) {
                if (mConfigManager == null) {
                    xStream = new XStream();
                    xStream.addPermission(NoTypePermission.NONE);
                    xStream.addPermission(NullPermission.NULL);
                    xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xStream.allowTypes(new Class[]{
                            NetworkConfigInfo.class,
                            NetworkConfigInfo.NetworkItem.class,
                            ArrayList.class,
                            String.class
                    });
                    xStream.alias("NetworkConfigInfo", NetworkConfigInfo.class);
                    xStream.autodetectAnnotations(true);
                    // Published last, so no thread sees the instance before xStream is set up.
                    mConfigManager = new NetworkManager();
                }
            }
        }
        return mConfigManager;
    }

    public void loadConfig() {
        readXmlProjectConfig(SystemDirectory.getConfigDataDirectory(), fileName);
    }

    /**
     * Unlike the no-argument form, this does not clear config first. If a config is already cached
     * and f is missing or unreadable, the cached one stays and nothing is saved.
     */
    public void loadConfig(File f)
    {
        loadFile(f);
    }

    private void loadFile(File f){
        try{
            if(f.exists()){
                FileInputStream stream = new FileInputStream(f);
                config = (NetworkConfigInfo) xStream.fromXML(stream);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Fallback defaults are saved to the config data directory, even when f came from
        // somewhere else.
        if(config==null) {
            config = new NetworkConfigInfo();
            saveConfig();
        }
    }

    public void saveConfig() {
        writeXmlProjectConfig(SystemDirectory.getConfigDataDirectory(), fileName);
    }

    /**
     * fullpath is used as the parent folder, and the file written inside it is always fileName;
     * for example, "/tmp/x" yields /tmp/x/NetworkConfigInfo.xml.
     */
    public void saveConfig(String fullpath){
        writeXmlProjectConfig(fullpath, fileName);
    }

    private void readXmlProjectConfig(String baseFolder, String projectName)
    {
        config = null;
        File f = new File(baseFolder,projectName);
        loadFile(f);
    }

    private void writeXmlProjectConfig(String baseFolder, String projectName){
        try
        {
            FileOutputStream stream = new FileOutputStream(new File(baseFolder, projectName));
            // Only FileNotFoundException is caught here. Any other exception from toXML reaches
            // the caller, including loadFile when it saves defaults.
            xStream.toXML(config, stream);
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getFileName() {
        return fileName;
    }
}
