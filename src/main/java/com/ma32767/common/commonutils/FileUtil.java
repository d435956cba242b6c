/*
 * Handles file paths and sizes: existence checks, name and suffix extraction, byte counts,
 * readable size text, recursive deletion, and moving or copying files. Directory size and deletion
 * walk the tree through listFiles, and a move falls back to copyFile when a plain rename fails.
 */
package com.ma32767.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 文件或目录是否存在
     */
    public static boolean checkFilePathExists(String path) {
        // stringIsEmpty treats null or whitespace-only paths as missing, so no File is built from
        // them.
        return !FormatUtil.stringIsEmpty(path) && new File(path).exists();
    }

    /**
     * 从路径中取文件名,例如 "/a/b/c.jpg" 为 "c.jpg"
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf('/');
        // Only '/' separates directories, so a name with no slash, like "c.jpg", comes back as is,
        // and a path ending in '/' gives "".
        return index < 0 ? path : path.substring(index + 1);
    }

    /**
     * 取文件后缀(带点),例如 "/a/b/c.jpg" 为 ".jpg";没有后缀时为 ""
     * <p>
     * A dot in a directory name or a leading dot (hidden file) is not a suffix.
     */
    public static String getFileuffix(String path) {
        String name = getFileName(path);
        if (name == null) {
            return "";
        }
        int index = name.lastIndexOf('.');
        // An index of 0 means a leading dot, as in ".nomedia", which counts as no suffix, and
        // "c.tar.gz" gives ".gz".
        return index <= 0 ? "" : name.substring(index);
    }

    /**
     * 文件大小(字节),文件不存在时为 0
     */
    public static long getFileSize(String path) {
        if (FormatUtil.stringIsEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * 目录大小(字节),包含所有子目录;传入文件时为该文件大小,不存在时为 0
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null for a directory that can't be read, and that directory then
        // counts as 0 bytes.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * 格式化文件大小,例如 0 为 "0B",1536 为 "1.50KB",1048576 为 "1.00MB"
     */
    public static String formatFileSize(long size) {
        // Locale.US keeps "." as the decimal point whatever the device locale.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            // Each threshold is the start of the next unit, so 1023 stays "1023B" and 1024 becomes
            // "1.00KB".
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        } else {
            return df.format(size / (1024d * 1024 * 1024)) + "GB";
        }
    }

    /**
     * 删除目录及其中所有文件
     * <p>
     * Returns true when the directory is gone afterwards, so a directory that never existed also
     * counts as deleted. A path that is a file is deleted as well.
     */
    public static boolean deleteDirectory(String path) {
        if (FormatUtil.stringIsEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        return deleteFile(dir);
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete fails on a
     * non-empty directory. The first failure stops the walk and returns false, and anything
     * already deleted stays deleted.
     */
    private static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteFile(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * 重命名(移动)文件,目标已存在时先删除
     */
    public static void reNamePath(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return;
        }
        File newFile = new File(newPath);
        // Comparing absolute files stops a rename onto itself, which would otherwise delete the
        // source in the next step.
        if (newFile.getAbsoluteFile().equals(oldFile.getAbsoluteFile())) {
            return;
        }
        if (newFile.exists()) {
            // Clearing the target first lets the rename or the copy take its place.
            newFile.delete();
        }
        if (newFile.getParentFile() != null) {
            newFile.getParentFile().mkdirs();
        }
        // renameTo fails across file systems; copying and deleting the source does the same move.
        if (!oldFile.renameTo(newFile) && copyFile(oldPath, newPath)) {
            // The source is removed only after a successful copy, so a failed move keeps the
            // original.
            oldFile.delete();
        }
    }

    /**
     * 复制文件,目标所在目录不存在时会创建
     *
     * @return 复制成功为 true
     */
    public static boolean copyFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            // Copies in 8 KB chunks, where read returns -1 at end of file and len can be smaller
            // than the buffer on the last chunk.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed even when opening the output or a write throws, and a stream
            // that was never opened is still null and skipped.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
