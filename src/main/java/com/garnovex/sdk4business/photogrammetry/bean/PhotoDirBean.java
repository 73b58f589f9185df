/*
 * Serializable holder for one photo directory: its path, its name, the paths of its photos, a
 * modification time and a solve-status code. equals and hashCode use the path, name, photo list
 * and modifyTime but not statue, so two beans that differ only in status compare equal and hash
 * alike.
 */
package com.garnovex.sdk4business.photogrammetry.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDirBean implements Serializable {
    private String dirPath;
    private String dirName;

    /**
     * Starts as an empty list; setPhotoPath can replace it with null, which equals and hashCode
     * both handle.
     */
    private List<String> photoPath = new ArrayList<>();
    private long modifyTime;

    /**
     * Codes read by the album adapter: 1 solving, 2 failed, 3 succeeded, and anything else,
     * including the default 0, means unsolved.
     */
    private int statue = 0; // 解算状态



    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public List<String> getPhotoPath() {
        return photoPath;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPhotoPath(List<String> photoPath) {
        this.photoPath = photoPath;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotoDirBean that = (PhotoDirBean) o;

        if (modifyTime != that.modifyTime) return false;
        if (dirPath != null ? !dirPath.equals(that.dirPath) : that.dirPath != null) return false;
        if (dirName != null ? !dirName.equals(that.dirName) : that.dirName != null) return false;
        // List equality compares the paths element by element in order.
        return photoPath != null ? photoPath.equals(that.photoPath) : that.photoPath == null;
    }

    @Override
    public int hashCode() {
        int result = dirPath != null ? dirPath.hashCode() : 0;
        result = 31 * result + (dirName != null ? dirName.hashCode() : 0);
        result = 31 * result + (photoPath != null ? photoPath.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (modifyTime ^ (modifyTime >>> 32));
        return result;
    }
}
