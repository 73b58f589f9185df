/*
 * Chooses a writable storage root and builds the app's folder tree there: a software folder
 * holding ProjectData, Map, CoordSys, Export, Input, Config, Installation and Temp.
 * setSoftwareDirectory must run before any getter, because each getter appends a fixed name to
 * softwareDirectory, which starts as null and would otherwise give paths such as
 * "null/ProjectData". Project and ProjectManager build their project paths on
 * getProjectDataDirectory.
 */
package com.garnovex.app.model.system;

import android.os.Environment;

import com.garnovex.app.App;

import java.io.File;

public class SystemDirectory {

    private static String softwareDirectory;
    private static String directory;

    /**
     * listFiles returns null for a missing or unreadable directory. Writability is then checked by
     * creating and deleting a probe folder; if the probe folder already exists, the directory is
     * accepted without a write test.
     */
    private static boolean directoryExistAndWrite(String name) {
        if( name==null || name.length()<=0 ){
            return false;
        }
        File directory = new File(name);
        File[] files = directory.listFiles();
        if( files==null ){
            return false;
        }
        File testFile = new File(directory, "com_garnovex_testDir");
        if( !testFile.exists() ){
            if( !testFile.mkdir() ){
                return false;
            }else {
                testFile.delete();
            }
        }
        return true;
    }

    public static String getSoftwareDirectory() {
        return softwareDirectory;
    }

    public static void setSoftwareDirectory(String name) {

        // Tried first; when the variable is unset, directory is null and the check below fails,
        // moving on to the next option.
        directory= System.getenv().get("SECONDARY_STORAGE");
        if( !directoryExistAndWrite(directory) ){
            directory = Environment.getExternalStorageDirectory().getPath();

            if( !SystemDirectory.directoryExistAndWrite(directory) ) {
                // The last fallback, the app-specific external files folder, is used without a
                // writability check.
                directory = App.app.getExternalFilesDir(null).getPath();
            }
        }

        File prDirectory = new File(directory, name);
        if( !prDirectory.exists() ){

            // mkdir creates only one level, so the missing parents are made first.
            File parent=prDirectory.getParentFile();
            if( parent!=null && !parent.exists() ){
                parent.mkdirs();
            }

            prDirectory.mkdir();
        }
        // Recorded after the software folder is created; the getters derive every path from this
        // value.
        softwareDirectory=prDirectory.getPath();

        File projectDirectory = new File(prDirectory, "ProjectData");
        if( !projectDirectory.exists() ){
            projectDirectory.mkdir();
        }
        File mapDirectory = new File(prDirectory, "Map");
        if( !mapDirectory.exists() ){
            mapDirectory.mkdir();
        }
        File coordSysDirectory = new File(prDirectory, "CoordSys");
        if( !coordSysDirectory.exists() ){
            coordSysDirectory.mkdir();
        }
        File exportDirectory = new File(prDirectory, "Export");
        if( !exportDirectory.exists() ){
            exportDirectory.mkdir();
        }
        File inputDirectory = new File(prDirectory, "Input");
        if( !inputDirectory.exists() ){
            inputDirectory.mkdir();
        }
        File configDirectory = new File(prDirectory, "Config");
        if ( !configDirectory.exists() ){
            configDirectory.mkdir();
        }

        File installationDirectory= new File(prDirectory,"Installation");
        if ( !installationDirectory.exists() ){
            installationDirectory.mkdir();
        }

        //添加临时目录
        File tempDirectory= new File(prDirectory, "Temp");
        if( !tempDirectory.exists() ){
            tempDirectory.mkdir();
        }
    }

    public static String getDirectory(){
        return directory;
    }

    public static String getProjectDataDirectory() {
        return softwareDirectory+"/ProjectData";
    }

    public static String getMapDataDirectory() {
        return softwareDirectory+"/Map";
    }

    public static String getCoordSysDataDirectory() {
        return softwareDirectory+"/CoordSys";
    }

    public static String getExportDataDirectory(){
        return softwareDirectory+"/Export";
    }

    public static String getInputDataDirectory() { return softwareDirectory + "/Input"; }

    public static String getConfigDataDirectory() { return softwareDirectory + "/Config"; }

    public static String getTempDirectory() {  return softwareDirectory+"/Temp";  }

    public static String getInstallationDirectory() {
        return softwareDirectory+"/installation";
    }
}
