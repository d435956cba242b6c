/*
 * Hashes a file's bytes or a string's UTF-8 bytes with MessageDigest and returns lowercase hex.
 * Both methods look up the digest with the same algorithm string. A failed file digest returns
 * null, and a string digest returns "" when the algorithm or encoding is unavailable.
 */
package com.ma32767.common.crypto;

import org.apache.commons.codec.binary.Hex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class DigestUtil {

    /**
     * 获取文件的摘要校验码
     *
     * @param file
     * @return 校验码
     */
    public static String fileDigest(File file) {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            fileInputStream = new FileInputStream(file);
            // Reading in 8 KB chunks hashes large files without loading them whole; update takes
            // only length bytes because the last read usually fills part of the buffer.
            byte[] buffer = new byte[8192];
            int length = -1;
            while ((length = fileInputStream.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, length);
            }
            // Hex.encodeHex gives two lowercase digits per byte, so byte 0x0A becomes "0a".
            return new String(Hex.encodeHex(messageDigest.digest()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on success and on failure, after the return
            // value has been computed.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // Reached only after an exception, such as a missing file or an unknown algorithm.
        return null;
    }


    /**
     * Only the two checked exceptions below are caught; a null psw throws NullPointerException to
     * the caller.
     */
    public static String digestHex(String psw) {
        MessageDigest ms = null;
        try {
            ms = MessageDigest.getInstance("");
            ms.update(psw.getBytes("UTF-8"));
            byte[] bytedata = ms.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytedata.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather
                // than "ffffffff". toHexString drops leading zeros, so 0x07 gives "7" and is
                // padded to "07".
                if (Integer.toHexString(0xFF & bytedata[i]).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & bytedata[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & bytedata[i]));
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
