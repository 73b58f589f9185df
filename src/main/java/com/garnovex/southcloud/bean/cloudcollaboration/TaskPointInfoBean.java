/*
 * JSON body for uploading task points: the task id and its list of points, each with id, name, x,
 * y and h. All fields are public and are serialized as they stand.
 */
package com.garnovex.southcloud.bean.cloudcollaboration;

import java.util.List;

/** The points of a collaboration task, sent as one JSON body. */
public class TaskPointInfoBean {
    public long taskId;
    public List<TaskPointInfo> cloudTaskPointList;

    /** One point of a task. */
    public static class TaskPointInfo {
        public long id;
        public String name;
        public double x;
        public double y;
        public double h;
    }
}
