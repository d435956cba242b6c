package com.ma32767.common.crypto;

import org.apache.commons.codec.binary.StringUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    public static final String EMPTY_STRING = "";
    public final static String ALGORITHM = "DES";
    public final static String CHARSET = "UTF-8";

    /**
     * des 算法实现.
     */
    public static byte[] decryptBytes(byte[] src, byte[] key) throws Exception {

        // The key must give at least 8 bytes, since DESKeySpec uses only the first 8 and throws
        // InvalidKeyException on fewer.
        SecureRandom sr = new SecureRandom();

        // 从原始秘钥字节数组创建合法的 DESKeySpec
        DESKeySpec desKey = new DESKeySpec(key);

        // 创建密钥工厂，将DESKeySpec转化成SecretKey
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(desKey);

        // The bare name "DES" leaves mode and padding to the provider's default, so encryptBytes
        // must use the same name for ciphertext to round-trip.
        Cipher cipher = Cipher.getInstance(ALGORITHM);

        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        return cipher.doFinal(src);
    }

    public static byte[] encryptBytes(byte[] src, byte[] key) throws Exception {

        SecureRandom sr = new SecureRandom();

        DESKeySpec desKey = new DESKeySpec(key);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(desKey);

        Cipher cipher = Cipher.getInstance(ALGORITHM);

        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        return cipher.doFinal(src);
    }

    public static String encryptString(String src) {
        try {
            byte[] bytes = encryptBytes(src.getBytes(CHARSET), EMPTY_STRING.getBytes(CHARSET));

            String encryptResult = toBase64(bytes);
            encryptResult = encryptResult.replace("+", "/add*/");
            return encryptResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EMPTY_STRING;
    }

    public static String toBase64(byte[] encrypt_bytes) {
        return Base64Util.encode(encrypt_bytes);
    }

    public static String decryptString(String src) {
        // A null src throws NullPointerException here, outside the try, unlike the other failures,
        // which return EMPTY_STRING.
        src = src.replace("/add*/", "+");
        byte[] bytes = fromBase64(src);
        try {
            byte[] b = decryptBytes(bytes, EMPTY_STRING.getBytes(CHARSET));
            String decryptResult = StringUtils.newStringUtf8(b);
            return decryptResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EMPTY_STRING;
    }

    public static byte[] fromBase64(String src) {
        byte[] decode = Base64Util.decode(src);
        return decode;
    }

}
