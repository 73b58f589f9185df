/*
 * Holds a project's name and operator, both starting as empty strings rather than null; the file
 * name is a static field that any code may reassign.
 */
package com.garnovex.app.model.project;

/**
 * 项目信息，存放在项目目录下的ProjectInfoFileName文件中（XStream根节点"ProjectConfig"）
 */
public class ProjectInfo {
    /**
     * 项目信息文件名
     */
    public static String ProjectInfoFileName = "ProjectConfig.xml";

    /**
     * 项目名称
     */
    private String projectName = "";
    /**
     * 作业员
     */
    private String operator = "";

    public ProjectInfo() {
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getOperator() {
        return operator;
    }
}
