/*
 * Keeps one process-wide manager for survey projects stored as folders under the project-data
 * directory, each holding an XML info file read and written through XStream. openProject,
 * createProject and the default fallback in getCurrentProject switch the single current project.
 * Each switch closes the previous project, notifies registered listeners, updates the shared
 * coordinate system path and moves the project to the front of an in-memory history list.
 * initHistory rebuilds that list by scanning the disk, and deleteProject removes both the folder
 * and the list entry. None of this is synchronized, so callers are expected to use it from one
 * thread.
 */
package com.garnovex.app.model.project;

import android.text.TextUtils;

import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformUtil;
import com.garnovex.core.transform.Proj;
import com.garnovex.utils.file.FileUtil;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProjectManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static ProjectManager projectManager;

    public static final String DefaultProjectName="Default";
    public static final String sysFileName="/CoordinateSys.xml";
    /**
     * Path of the current project's CoordinateSys.xml, set by openProject and createProject; it
     * stays empty until one of them succeeds.
     */
    private String sysFilePath="";
    private ProjectInfo mProjectInfo=null;

    private Project currentProject = null;
    /**
     * History ordered most recent first by addHistory; initHistory fills it in directory-listing
     * order instead.
     */
    private List<ProjectInfo> projectList = new ArrayList<ProjectInfo>();
    private List<ProjectListener> projectListeners = new LinkedList<ProjectListener>();
    /**
     * Static but assigned in the constructor, so XML helpers work only after getInstance has run
     * once.
     */
    private static XStream xStream;

    private ProjectManager() {
        xStream = new XStream();
        // Default security rejects unknown types on fromXML; the next two lines permit ProjectInfo
        // and every class in its package and subpackages.
        XStream.setupDefaultSecurity(xStream);
        xStream.allowTypes(new Class[]{ProjectInfo.class});
        xStream.allowTypesByWildcard(new String[]{ProjectInfo.class.getPackage().getName() + ".**"});
        // The root element of saved info files is named ProjectConfig rather than the class name.
        xStream.alias("ProjectConfig", ProjectInfo.class);
        xStream.autodetectAnnotations(true);
    }

    public void initHistory() {
        // list() returns null when the directory is missing or unreadable; in that case the
        // previous history is kept, not cleared.
        String[] files = new File(SystemDirectory.getProjectDataDirectory()).list();
        if (files != null) {
            projectList.clear();
            for (String file : files) {
                try {
                    File projectDirectory = new File(SystemDirectory.getProjectDataDirectory(), file);
                    if (projectDirectory.exists()) {
                        // Only folders containing an info file that parses are listed; stray files
                        // and broken projects are skipped, and an exception affects just that
                        // entry.
                        File xmlFile = new File(projectDirectory, "/" + ProjectInfo.ProjectInfoFileName);
                        if (xmlFile.exists()) {
                            ProjectInfo projectInfo = getProjectInfoFromXml(xmlFile.getPath());
                            if (projectInfo != null) {
                                projectList.add(projectInfo);
                            }
                        }
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static ProjectManager getInstance(){
        if(projectManager == null){
            synchronized (ProjectManager.class){
                if(projectManager == null){
                    projectManager = new ProjectManager();
                }
            }
        }
        return projectManager;
    }

    /**
     * Returns null when the file is missing or parsing fails, including when the XML names a type
     * outside the allowed set.
     */
    public ProjectInfo getProjectInfoFromXml(String fileName){
        ProjectInfo projectInfo = null;
        File file = new File(fileName);
        try {
            if (file.exists()) {
                FileInputStream is = new FileInputStream(file);
                projectInfo = (ProjectInfo) xStream.fromXML(is);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return projectInfo;
    }

    public ProjectInfo loadProjectInfoByProjectDir(String path) {
        ProjectInfo projectInfo = null;
        File file = new File(path, ProjectInfo.ProjectInfoFileName);
        if( file.exists() ) {
            projectInfo = getProjectInfoFromXml(file.getPath());
        }
        return projectInfo;
    }

    /**
     * Only a failure to open the file is caught and printed; exceptions thrown by XStream while
     * writing reach the caller.
     */
    public void saveProjectInfoToXml(ProjectInfo projectInfo, String fileName) {
        FileOutputStream fs = null;
        try {
            fs = new FileOutputStream(new File(fileName));
            xStream.toXML(projectInfo, fs);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing first and then inserting at index 0 moves an existing equal entry to the front
     * instead of duplicating it.
     */
    private void addHistory(ProjectInfo projectInfo) {
        projectList.remove(projectInfo);
        projectList.add(0, projectInfo);
    }

    public void registerProjectListener(ProjectListener projectListener){
        // Null and already registered listeners are ignored, so each listener is notified once per
        // event.
        if(projectListener != null && !projectListeners.contains(projectListener)){
            projectListeners.add(projectListener);
        }
    }

    public void unregisterProjectListener(ProjectListener projectListener){
        projectListeners.remove(projectListener);
    }

    public boolean openProject(String projectName) {
        if(TextUtils.isEmpty(projectName)) return false;

        // A case-insensitive match with the open project only re-notifies listeners and refreshes
        // history; nothing is reloaded from disk.
        if(currentProject != null && currentProject.getProjectName().equalsIgnoreCase(projectName)){
            for( ProjectListener projectListener:projectListeners){
                projectListener.onProjectOpen(projectName);
            }
            addHistory(currentProject.getProjectInfo());
            return true;
        }

        if(!hasProject(projectName)) return false;
        // The old project is closed before loading, so if any later step fails, currentProject
        // stays null.
        closeProject();
        // mProjectInfo is reset to a blank info before loading, so a failed load leaves it blank
        // rather than pointing to the closed project.
        mProjectInfo = new ProjectInfo();

        File xmlFile = new File(SystemDirectory.getProjectDataDirectory()+ "/" + projectName, "/" + ProjectInfo.ProjectInfoFileName);
        if( !xmlFile.exists() ){
            return false;
        }
        ProjectInfo loadedInfo=getProjectInfoFromXml(xmlFile.getPath());
        if( loadedInfo == null ){
            return false;
        }
        mProjectInfo=loadedInfo;
        // The requested folder name overrides the name stored in the XML, keeping the info
        // consistent with its directory.
        mProjectInfo.setProjectName(projectName);

        File coorSysFile=new File(SystemDirectory.getProjectDataDirectory()+ "/" + projectName+"/CoordinateSys.xml");
        sysFilePath=SystemDirectory.getProjectDataDirectory()+ "/" + projectName+"/CoordinateSys.xml";
        if(coorSysFile.exists()){
            // Proj.ProjectCrs is static and shared; when the file is absent the existing value is
            // kept, and only a null value is replaced by a fresh default system below.
            Proj.ProjectCrs=CoordinateTransformUtil.getCrsFromXml(coorSysFile.getPath());
        }
        if(Proj.ProjectCrs==null){
            Proj.ProjectCrs=new CoordinateReferenceSystem();
        }
        // Building the Project also creates any missing subfolders.
        currentProject = new Project(mProjectInfo);

        for( ProjectListener projectListener:projectListeners){
            projectListener.onProjectOpen(projectName);
        }

        addHistory(currentProject.getProjectInfo());
        return true;
    }

    public boolean createProject(ProjectInfo projectInfo) {
        if(TextUtils.isEmpty(projectInfo.getProjectName()) ) return false;

        //打开和要创建的当前项目一样
        if( currentProject != null && currentProject.getProjectName() == projectInfo.getProjectName() ){
            return false;
        }

        //判断项目是否存在
        if (hasProject(projectInfo.getProjectName())) {
            return false;
        }

        // Listeners receive onProjectClose for the previous project before onProjectCreate, and
        // the info file is written after they are notified.
        closeProject();
        mProjectInfo = projectInfo;
        this.currentProject = new Project(projectInfo);
        for(ProjectListener projectListener:projectListeners){
            projectListener.onProjectCreate(projectInfo.getProjectName());
        }
        File projectConfigFile = new File(this.currentProject.getProjectDirectory() + "/" + ProjectInfo.ProjectInfoFileName);
        // An existing info file is never overwritten here.
        if (!projectConfigFile.exists()) {
            saveProjectInfoToXml(projectInfo, projectConfigFile.getPath());
        }

        // Only the path is recorded; no coordinate system is loaded or reset for a new project.
        sysFilePath=this.currentProject.getProjectDirectory() + "/CoordinateSys.xml";

        this.addHistory(this.currentProject.getProjectInfo());
        return true;
    }

    /**
     * Always returns true; mProjectInfo and sysFilePath keep the closed project's values.
     */
    public boolean closeProject(){
        if(currentProject == null)
            return true;
        String projectName = this.currentProject.getProjectName();
        for( ProjectListener projectListener:projectListeners){
            projectListener.onProjectClose(projectName);
        }
        this.currentProject = null;
        return true;
    }

    /**
     * A project exists only when both its folder and its info file exist; a folder without the
     * info file does not count.
     */
    public boolean hasProject(String projectName) {

        File directory = new File(SystemDirectory.getProjectDataDirectory());
        if( !directory.exists() || !directory.isDirectory()) return false;

        String projectDirectory=SystemDirectory.getProjectDataDirectory() + "/" + projectName;
        File file=new File(projectDirectory);
        if(file.exists()){
            File configFile=new File(file, ProjectInfo.ProjectInfoFileName);
            return configFile.exists();
        }

        return false;
    }

    public boolean deleteProject(String projectName) {

        //判断项目是否在编辑状态
        if(currentProject != null && TextUtils.equals(currentProject.getProjectName(), projectName))
            return false;

        String projectPath = SystemDirectory.getProjectDataDirectory() + "/" + projectName;
        boolean result = false;
        File file = new File( projectPath );
        if ( file.exists() ){
             // Returns the result of the folder deletion; an already absent folder counts as
             // success.
             result = FileUtil.DeleteFileOrFolder(projectPath);
        }else{
            result = true;
        }

        // Breaking right after remove ends iteration before the for-each iterator can detect the
        // modification.
        for(ProjectInfo info : projectList){
            if(info.getProjectName().equals(projectName)){
                projectList.remove(info);
                break;
            }
        }

        // Listeners are notified and the history entry is dropped even when the folder deletion
        // failed.
        for( ProjectListener projectListener:projectListeners){
            projectListener.onProjectDelete(projectName);
        }

        return result;
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        mProjectInfo=projectInfo;
    }

    public ProjectInfo getProjectInfo() {
        return mProjectInfo;
    }

    public String getSysFilePath() {
        return sysFilePath;
    }

    public Project getCurrentProject()
    {
        return getCurrentProject(true);
    }

    /**
     * With bUseDefault, the "Default" project is opened if present or created otherwise; the
     * result can still be null if that open or create fails.
     */
    public Project getCurrentProject(boolean bUseDefault) {
        if ( currentProject == null && bUseDefault ) {
            if (hasProject(DefaultProjectName)) {
                this.openProject(DefaultProjectName);
            } else {
                ProjectInfo projectInfo = new ProjectInfo();
                projectInfo.setProjectName(DefaultProjectName);
                createProject(projectInfo);
            }
        }

        return currentProject;
    }

    public List<ProjectInfo> getHistoryProjects(){
        // Returns the internal list itself, so changes by callers alter the history.
        return this.projectList;
    }

    /**
     * Creates the folders and info file but does not close, switch or notify; the new info is
     * appended to the end of the history, not the front.
     */
    public boolean onlyCreateNewProject(ProjectInfo projectInfo){

        if( TextUtils.isEmpty( projectInfo.getProjectName() ) ) return false;

        //打开和要创建的当前项目一样
        if( currentProject != null && TextUtils.equals(currentProject.getProjectName() , projectInfo.getProjectName()) ){
            return false;
        }

        //判断项目是否存在
        if (hasProject(projectInfo.getProjectName())) {
            return false;
        }

        Project project = new Project(projectInfo);
        File projectConfigFile = new File(project.getProjectDirectory() + "/" + ProjectInfo.ProjectInfoFileName);
        if (!projectConfigFile.exists()) {
            saveProjectInfoToXml(projectInfo, projectConfigFile.getPath());
        }
        projectList.add(projectInfo);
        return true;
    }

    /**
     * Callbacks run synchronously on the caller's thread, in registration order.
     */
    public interface ProjectListener {
        public void onProjectCreate(String projectName);
        public void onProjectOpen(String projectName);
        public void onProjectClose(String projectName);
        public void onProjectDelete(String projectName);
    }
}
