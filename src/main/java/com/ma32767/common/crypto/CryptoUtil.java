/*
 * A static front over AesCipher and DesCipher; the plain encrypt and decrypt go to AES. The AES
 * wrappers print any checked exception and pass on whatever AesCipher returned, which may be null.
 */
package com.ma32767.common.crypto;

public class CryptoUtil {

    public final static String decryptAes(String value) {
        // This "" is returned only when AesCipher throws; otherwise its own result, null included,
        // is returned.
        String res = "";
        try {
            res = AesCipher.decrypt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public final static String encryptAes(String value) {
        String res = "";
        try {
            res = AesCipher.encrypt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public final static String decryptDes(String value) {
        return DesCipher.decryptString(value);
    }

    public final static String encryptDes(String value) {
        return DesCipher.encryptString(value);
    }


    public final static String decrypt(String value){
        return decryptAes(value);
    }

    public final static String encrypt(String value){
        return encryptAes(value);
    }
}
