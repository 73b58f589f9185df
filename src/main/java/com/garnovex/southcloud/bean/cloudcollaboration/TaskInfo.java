package com.garnovex.southcloud.bean.cloudcollaboration;

/** A JSON body of the collaboration API; its fields are filled by the caller's subclass or left out. */
public class TaskInfo {
}
