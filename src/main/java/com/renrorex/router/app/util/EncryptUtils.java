/*
 * Derives a 16-byte AES key and IV from input bytes with the OpenSSL EVP_BytesToKey scheme (SHA-1,
 * a fixed salt, five digest iterations) and uses them with AES/CBC without padding.
 * EVP_BytesToKey_Internal stores the pair in the static fields evp_key and evp_iv. encryptInternal
 * and decryptInternal read those fields, so it must run first or they return null. encrypt
 * zero-fills input up to whole 16-byte blocks, and decrypt takes the original length to cut that
 * fill off. Crypto exceptions are printed and give a null result.
 */
package com.renrorex.router.app.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    public static final int EVP_MAX_KEY_LENGTH = 16;
    public static final int EVP_MAX_IV_LENGTH = 16;
    /**
     * Passed as count to the derivation: each round's digest is hashed this many times in total.
     */
    private static final int AES_ROUND = 5;
    public static final String salt_str = "xsalt";
    public static byte[] evp_key;
    public static byte[] evp_iv;

    public static byte[][] EVP_BytesToKey(int key_len, int iv_len, MessageDigest md, byte[] salt, byte[] data, int count) {
        byte[][] result = new byte[2][];
        byte[] key = new byte[key_len];
        byte[] iv = new byte[iv_len];
        result[0] = key;
        result[1] = iv;
        if (data == null)
            return result;
        int key_ix = 0;
        int iv_ix = 0;
        int round = 0;

        byte[] md_buf = null;
        for (; ; ) {
            // Each round digests the previous digest (from round two on), data and 8 salt bytes,
            // then rehashes count - 1 times; its bytes fill the key first, then the IV. With SHA-1
            // (20 bytes) and 16 + 16 wanted, round one gives the key and IV bytes 0-3, round two
            // IV bytes 4-15.
            md.reset();
            // 从第二轮起先加入上一轮的摘要
            if (round++ > 0) {
                md.update(md_buf);
            }
            md.update(data);
            // salt must hold at least 8 bytes, since exactly 8 are read.
            if (salt != null)
                md.update(salt, 0, 8);
            md_buf = md.digest();
            for (int i = 1; i < count; i++) {
                md.reset();
                md.update(md_buf);
                md_buf = md.digest();
            }
            int i = 0;
            if (key_len > 0) {
                for (; ; ) {
                    if (key_len == 0)
                        break;
                    if (i == md_buf.length)
                        break;
                    key[key_ix] = md_buf[i];
                    key_len--;
                    key_ix++;
                    i++;
                }

            }
            if (iv_len > 0 && i != md_buf.length) {
                for (; ; ) {
                    if (iv_len == 0)
                        break;
                    if (i == md_buf.length)
                        break;
                    iv[iv_ix] = md_buf[i];
                    iv_len--;
                    iv_ix++;
                    i++;
                }
            }
            if (key_len == 0 && iv_len == 0)
                break;
        }

        // The last digest is overwritten with zeros before returning; only key and IV leave this
        // method.
        for (int i = 0; i < md_buf.length; i++) {
            md_buf[i] = 0;
        }

        return result;
    }

    public static byte[][] EVP_BytesToKey(byte[] data) {
        byte[][] result = new byte[2][];
        try {
            // The salt is BytesUtils.fillDataToLength applied to the bytes of salt_str with length
            // 8; on NoSuchAlgorithmException both slots of result stay null.
            final byte[] salt_block = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            result = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, MessageDigest.getInstance("SHA1"), salt_block, data, AES_ROUND);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void EVP_BytesToKey_Internal(byte[] data) {
        byte[][] result = null;
        try {
            final byte[] salt_block = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            result = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, MessageDigest.getInstance("SHA1"), salt_block, data, AES_ROUND);

            // These static fields are shared by every caller, so a later call changes the key for
            // all following encryptInternal and decryptInternal calls; if SHA1 is unavailable they
            // keep their previous values.
            evp_key = result[0];
            evp_iv = result[1];
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static byte[] decrypt(byte[] srcData, int Len, byte[] KEY, byte[] IV) {

        byte[] result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(KEY, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(srcData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        if (result == null) {
            return null;
        }
        // Len must not exceed the decrypted length or System.arraycopy throws; it trims the zero
        // fill from encrypt, e.g. a 20-byte message decrypts to 32 bytes and Len 20 keeps the
        // first 20.
        byte[] equalsArray = new byte[Len];
        System.arraycopy(result, 0, equalsArray, 0, Len);
        return equalsArray;
    }

    public static byte[] decryptInternal(byte[] srcData, int Len) {
        // Returns null until EVP_BytesToKey_Internal has set both the key and the IV.
        if (evp_key != null && evp_iv != null) {
            return decrypt(srcData, Len, evp_key, evp_iv);
        } else {
            return null;
        }
    }

    public static byte[] encrypt(byte[] srcData, byte[] KEY, byte[] IV) {
        byte[] result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int remain = srcData.length % cipher.getBlockSize();
            if (remain != 0) {
                // 补齐到块大小的整数倍
                double m = Math.ceil(srcData.length / cipher.getBlockSize() + 0.5);
                int nedLength = (int) (m * cipher.getBlockSize());
                byte[] fillData = new byte[nedLength];
                System.arraycopy(srcData, 0, fillData, 0, srcData.length);
                srcData = fillData;
            }
            SecretKeySpec keySpec = new SecretKeySpec(KEY, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(srcData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] encryptInternal(byte[] srcData) {
        if (evp_key != null && evp_iv != null) {
            return encrypt(srcData, evp_key, evp_iv);
        } else {
            return null;
        }
    }
}
