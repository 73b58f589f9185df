/*
 * Wraps a ProjectInfo and, on construction, makes sure a folder named after the project exists
 * under the shared project-data directory, along with its Backup, Log, Image, Survey and Config
 * subfolders. The path getters append a fixed subfolder name to the path stored at construction.
 * mkdir creates only one level, so the project-data directory must already exist, as
 * SystemDirectory.setSoftwareDirectory arranges.
 */
package com.garnovex.app.model.project;

import com.garnovex.app.model.system.SystemDirectory;

import java.io.File;

public class Project {
    private ProjectInfo projectInfo;

    private String projectDirectory;

    public Project(ProjectInfo projectInfo) {

        this.projectInfo = projectInfo;
        // The folder is fixed from the name at construction; for example, a project named "Road"
        // maps to "<softwareDirectory>/ProjectData/Road".
        File directory = new File(SystemDirectory.getProjectDataDirectory(), this.projectInfo.getProjectName());
        this.projectDirectory = directory.getPath();
        if (!directory.exists()) {
            directory.mkdir();
        }
        File backupDirectory = new File(this.getBackupDirectory());
        if (!backupDirectory.exists()) {
            backupDirectory.mkdir();
        }
        File logDirectory = new File(this.getLogDirectory());
        if ( !logDirectory.exists()) {
            logDirectory.mkdir();
        }
        File imageDirectory = new File(this.getImageDirectory());
        if ( !imageDirectory.exists()) {
            imageDirectory.mkdir();
        }
        File surveyDirectory = new File(this.getSurveyDirectory());
        if ( !surveyDirectory.exists()) {
            surveyDirectory.mkdir();
        }
        File configDirectory = new File(this.getConfigDirectory());
        if ( !configDirectory.mkdir() ){
            configDirectory.mkdir();
        }
    }

    public String getProjectName() {
        return projectInfo.getProjectName();
    }

    public String getProjectDirectory() {
        return this.projectDirectory;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    /**
     * Replacing the info does not move projectDirectory, so the name returned afterwards may no
     * longer match the folder the path getters use.
     */
    public void setProjectInfo(ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getDataDirectory() {
        return this.projectDirectory + "/Data";
    }

    public String getBackupDirectory() {
        return this.projectDirectory + "/Backup";
    }

    public String getLogDirectory() {
        return this.projectDirectory + "/Log";
    }

    public String getImageDirectory() {
        return this.projectDirectory + "/Image";
    }

    public String getSurveyDirectory() {
        return this.projectDirectory + "/Survey";
    }

    public String getConfigDirectory() {
        return this.projectDirectory + "/Config";
    }
}
