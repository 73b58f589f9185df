/*
 * File helpers for copying assets and files, deleting directory trees, zipping a file or folder
 * and unzipping an archive, all on string paths joined with "/" or File.separator. The copy
 * helpers stream through a 1024-byte buffer. copyAssetsFileToDirectory and copyFile report
 * problems only by a printed stack trace or a false result, while CopyFile, ZipFile2 and UnZipFile
 * pass exceptions on to the caller.
 */
package com.garnovex.sdk4business.util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    /**
     * Copies only the direct entries listed under fromAssetPath into newPath, which must already
     * exist. Files already present at the target are skipped, because copyFile refuses existing
     * files. The first IOException is printed and ends the loop, leaving the remaining assets
     * uncopied.
     */
    public static void copyAssetsFileToDirectory(AssetManager assetManager,
                                                 String fromAssetPath, String newPath) {
        try {
            String[] fileNames = assetManager.list(fromAssetPath);
            for (int i = 0; i < fileNames.length; i++) {
                InputStream inputStream = assetManager.open(fromAssetPath
                        + "/" + fileNames[i]);
                FileUtils.copyFile(inputStream, newPath + "/" + fileNames[i]);
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false without writing when the input is null or the target already exists, so
     * existing files are never overwritten. Any exception while writing also yields false, and the
     * input stream is left for the caller to close.
     */
    public static boolean copyFile(InputStream in, String dstFile) {
        int read;
        FileOutputStream fos;
        File file = new File(dstFile);
        if (!(in == null || file.exists())) {
            try {
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                while (true) {
                    read = in.read(buffer);
                    if (read != -1) {
                        fos.write(buffer, 0, read);
                    } else {
                        fos.close();
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * A directory is removed bottom-up from the list built by getFile. A plain path is deleted
     * directly. The return value is true whether or not any delete succeeded.
     */
    public static boolean DeleteFileOrFolder(String s) {
        File f = new File(s);
        if (f.isDirectory()) {
            List<File> result = null;
            result = getFile(f);
            if (result != null && result.size() != 0) {
                for (File file : result) {
                    file.delete();
                }
            }
        } else {
            f.delete();
        }
        return true;
    }

    /**
     * Builds the delete order by prepending, so children come before the directory itself and f
     * ends up last. Each subdirectory appears twice: once at the front, where its delete fails
     * while it still has contents, and again after its contents, where it succeeds. Returns null
     * when listFiles fails, so nothing under that directory is listed.
     */
    private static List<File> getFile(File f) {

        List<File> fileList = new ArrayList<File>();
        File[] files = f.listFiles();
        fileList.add(0, f);
        if (files == null)
            return null;
        else {
            for (File file : files) {
                if (file.isFile()) {
                    fileList.add(0, file);
                } else {
                    List<File> fls = getFile(file);
                    if (fls != null) {
                        fileList.addAll(0, fls);
                    }
                    fileList.add(0, file);
                }
            }
        }
        return fileList;
    }

    /**
     * Copies sourceDir/fileName to targetDir/fileName, overwriting any existing target. Exceptions
     * propagate to the caller.
     */
    public static void CopyFile(String sourceDir, String targetDir,
                                String fileName) throws Exception {
        String sourceFile = sourceDir + "/" + fileName;
        String targetFile = targetDir + "/" + fileName;
        FileInputStream input = new FileInputStream(sourceFile);

        OutputStream output = new FileOutputStream(targetFile);
        byte[] buf = new byte[1024];
        int len;
        while ((len = input.read(buf)) != -1) {
            output.write(buf, 0, len);
        }
        input.close();
        output.flush();
        output.close();
    }

    /**
     * Writes targetPath/fileName.zip, replacing any existing archive, from the file or folder at
     * sourcePath/fileName. Entries are built relative to the source's parent.
     */
    public static boolean ZipFile2(String sourcePath, String targetPath,
                                   String fileName) throws Exception {
        File files = new File(targetPath + "/" + fileName + ".zip");
        if (files.exists()) {
            files.delete();
        }
        files.createNewFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(
                targetPath + "/" + fileName + ".zip"));
        File resourceFile = new File(sourcePath + "/" + fileName);
        FileUtils.ZipFiles2(resourceFile.getParent() + File.separator,
                resourceFile.getName(), out);
        out.close();
        return true;

    }

    /**
     * Files are stored under only the text after the last "/", so a folder tree is flattened. For
     * dir/x.txt and dir/sub/y.txt the entries are "x.txt" and "y.txt". Empty folders get a
     * directory entry ending in the separator, so they survive in the archive.
     */
    private static void ZipFiles2(String folderPath, String filePath,
                                  ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderPath + filePath);
        if (file.isFile()) {
            String filePathName = filePath.substring(
                    filePath.lastIndexOf("/") + 1, filePath.length());
            ZipEntry zipEntry = new ZipEntry(filePathName);
            FileInputStream inputStream = new FileInputStream(file);
            zipOutputSteam.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            inputStream.close();
            zipOutputSteam.closeEntry();
        } else {
            String fileList[] = file.list();
            if (fileList == null)
                return;
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            for (String aFileList : fileList) {
                ZipFiles2(folderPath, filePath + File.separator + aFileList,
                        zipOutputSteam);
            }
        }

    }

    /**
     * Extracts sourcePath/fileName into targetPath, creating directories as needed and overwriting
     * existing files.
     */
    public static void UnZipFile(String sourcePath, String targetPath,
                                 String fileName) throws Exception {
        ZipInputStream zin = new ZipInputStream(new FileInputStream(sourcePath + "/" + fileName));
        ZipEntry entry;
        File file;
        String targetDir = new File(targetPath).getCanonicalPath();

        while ((entry = zin.getNextEntry()) != null) {
            String zipFileName = entry.getName();
            // 跳过解压后会落在目标目录之外的条目
            String entryPath = new File(targetPath + File.separator + zipFileName).getCanonicalPath();
            // Comparing canonical paths resolves "..", so an entry such as "../x" that lands
            // outside targetDir is skipped. The extra separator stops a sibling like "target2"
            // from passing as inside "target".
            if (!entryPath.equals(targetDir) && !entryPath.startsWith(targetDir + File.separator)) {
                continue;
            }
            if (entry.isDirectory()) {
                // 目录
                String ss = zipFileName.substring(0, zipFileName.length() - 1);
                File dir = new File(targetPath + File.separator + ss);
                dir.mkdirs();
            } else {
                // 文件
                file = new File(targetPath + File.separator + zipFileName);
                if (!file.exists()) {
                    File dir = file.getParentFile();
                    dir.mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = zin.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.close();
            }
        }
        zin.close();

    }
}
