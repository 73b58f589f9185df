package com.garnovex.utils.file;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * 删除文件，或连同其内容删除文件夹
     *
     * @param path 路径
     * @return 删除后路径已不存在时为true
     */
    public static boolean DeleteFileOrFolder(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        deleteFile(file);
        return !file.exists();
    }

    private static void deleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
