/*
 * Forwards key derivation and AES calls to the app's EncryptUtils. It keeps the last derived key
 * and IV in static fields that every caller shares.
 */
package com.renrorex.router.network.net;

/**
 * 网络层的会话密钥：密钥推导与AES加解密由 app.util.EncryptUtils 完成，
 * 这里保存当前会话的 key/iv（evp_key/evp_iv），报文收发用它加解密。
 */
public class EncryptUtils {
    public static byte[] evp_key;
    public static byte[] evp_iv;

    public static byte[][] EVP_BytesToKey(byte[] data) {
        return com.renrorex.router.app.util.EncryptUtils.EVP_BytesToKey(data);
    }

    /**
     * 推导出 key/iv，存为当前会话密钥，并返回 {key, iv}
     */
    public static byte[][] EVP_BytesToKey_Internal(byte[] data) {
        byte[][] result = EVP_BytesToKey(data);
        // Overwrites the session key and IV used by all later encryptInternal and decryptInternal
        // calls, from any thread or caller.
        evp_key = result[0];
        evp_iv = result[1];
        return result;
    }

    public static byte[] encrypt(byte[] srcData, byte[] KEY, byte[] IV) {
        return com.renrorex.router.app.util.EncryptUtils.encrypt(srcData, KEY, IV);
    }

    public static byte[] encryptInternal(byte[] srcData) {
        // Returns null until EVP_BytesToKey_Internal has stored both a key and an IV, so callers
        // must handle a null result.
        if (evp_key != null && evp_iv != null) {
            return encrypt(srcData, evp_key, evp_iv);
        } else {
            return null;
        }
    }

    /**
     * 用会话密钥解密，返回前 Len 字节（去掉补齐的部分）
     */
    public static byte[] decryptInternal(byte[] srcData, int Len) {
        if (evp_key != null && evp_iv != null) {
            return com.renrorex.router.app.util.EncryptUtils.decrypt(srcData, Len, evp_key, evp_iv);
        } else {
            return null;
        }
    }
}
