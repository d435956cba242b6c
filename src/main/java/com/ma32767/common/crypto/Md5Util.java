/*
 * Hashes a file's contents with Apache Commons Codec, streaming from a FileInputStream that
 * try-with-resources closes.
 */
package com.ma32767.common.crypto;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * MD5 工具
 */
public class Md5Util {

    /**
     * 文件的 MD5，32 位小写十六进制
     *
     * @return 读取失败时返回空串（不返回 null，调用方直接 equals）
     */
    public static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return DigestUtils.md5Hex(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached after any IOException, including a missing file.
        return "";
    }
}
