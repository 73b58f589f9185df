/*
 * Holds one album's persisted solve record, mapped to XML element names by the XStream aliases: a
 * name, a numeric status, a file key, a data ID, a method number, and two concurrent maps keyed by
 * photo name. One map holds position/rotation array pairs and the other holds ID strings.
 * PhotogrammetryUtils reads the status (0 to 4) and the data ID to derive an album's state.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import android.util.Pair;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.concurrent.ConcurrentHashMap;

@XStreamAlias("PictureStatue")
public class PictureStatue {

    @XStreamAlias("Name")
    private String Name = "";
    @XStreamAlias("statue")
    private int statue = 0;
    @XStreamAlias("fileKey")
    private String fileKey = "";
    @XStreamAlias("dataID")
    private String dataID = "";
    @XStreamAlias("method")
    private int method = 0;

    @XStreamAlias("photoAndPos")
    private ConcurrentHashMap<String, Pair<double[], double[]>> photoAndPos = new ConcurrentHashMap<>();
    @XStreamAlias("photoAndIds")
    private ConcurrentHashMap<String, String> photoAndIds = new ConcurrentHashMap<>();

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String key) {
        this.fileKey = key;
    }

    public String getDataID() {
        return dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setPhotoAndPos(ConcurrentHashMap<String, Pair<double[], double[]>> photoAndPos) {
        // Both map setters copy entries into the existing map instead of replacing it, so
        // references taken from the getters stay valid; passing the same map returns early because
        // clear() would otherwise empty the source before putAll.
        if (photoAndPos == this.photoAndPos) {
            return;
        }
        this.photoAndPos.clear();
        this.photoAndPos.putAll(photoAndPos);
    }
    public ConcurrentHashMap<String, Pair<double[], double[]>> getPhotoAndPos() {
        return photoAndPos;
    }
    public void setPhotoAndIds(ConcurrentHashMap<String, String> photoAndIds) {
        if (photoAndIds == this.photoAndIds) {
            return;
        }
        this.photoAndIds.clear();
        this.photoAndIds.putAll(photoAndIds);
    }
    public ConcurrentHashMap<String, String> getPhotoAndIds() {
        return photoAndIds;
    }
}
