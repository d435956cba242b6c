/*
 * Converts strings to and from Base64 text holding AES ciphertext in CBC mode with ISO 10126
 * padding. The key and IV are the UTF-8 bytes of the two static strings. encrypt and decrypt each
 * build a fresh Cipher on every call and share only those two fields, so text from encrypt can be
 * read back only while both fields keep the same values.
 */
package com.ma32767.common.crypto;

import org.apache.commons.codec.binary.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * The UTF-8 bytes of this string form the IV; AES in CBC mode needs exactly 16 bytes,
     * otherwise cipher.init throws.
     */
    private static String iv = "";
    private static String key = "";//密钥长度为16

    /*
     * 解密
     */
    public static String decrypt(String sSrc) throws Exception {
        try {
            // A null key or one that is not 16 characters long returns null instead of throwing,
            // so callers must handle a null result.
            if (null == key) {
                System.out.print("");
                return null;
            }
            if (key.length() != 16) {
                System.out.print("");
                return null;
            }
            byte[] raw = key.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/Iso10126Padding");
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes("UTF-8"));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
            byte[] encrypted1 = Base64.decodeBase64(sSrc.getBytes("UTF-8"));//base64解码
            // Both this catch and the outer one print the exception and return null, so a wrong
            // key, IV or padding byte shows up as null and decrypt in practice never throws
            // despite its signature.
            try {
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, "UTF-8");
                return originalString;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }

    /*
     * 加密
     */
    public static String encrypt(String sSrc) throws Exception {
        // Unlike decrypt, nothing here catches cipher errors, so they reach the caller, where
        // CryptoUtil.encryptAes catches them.
        if (null == key) {
            System.out.print("");
            return null;
        }
        if (key.length() != 16) {
            System.out.print("");
            return null;
        }
        byte[] raw = key.getBytes("UTF-8");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/Iso10126Padding");
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
        // The padding always rounds up to whole 16-byte blocks: a 5-byte input gives 16 bytes,
        // which Base64 turns into 24 characters. The padding bytes are random, so the same text
        // can encrypt to a different last block each time.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));
        String strs = new String(Base64.encodeBase64(encrypted), "UTF-8");//base64编码
        return strs;
    }

}
