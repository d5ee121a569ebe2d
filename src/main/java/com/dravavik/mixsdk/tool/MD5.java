/*
 * Hashes a byte array with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or
 * null if the digest cannot be computed.
 */
package com.dravavik.mixsdk.tool;

import java.security.MessageDigest;

/**
 * 关于MD5的一些操作函数
 */
public class MD5 {
    /**
     * 使用MD5算法计算信息摘要
     *
     * @param bytes 需要计算摘要的字节数组
     * @return 十六进制形式的信息摘要字符串
     */
    public static String encode(byte[] bytes) {
        final char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
        String str = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] v = messageDigest.digest();
            char[] ch = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = v[i];
                // High nibble first, masked so that negative bytes still index 0 to 15: 0xF0 (-16)
                // shifted right by 4 gives 0x0FFFFFFF, and & 0xf gives 15, which is 'f'; the low
                // nibble 0 then gives '0'.
                ch[k++] = hexDigits[byte0 >>> 4 & 0xf];
                ch[k++] = hexDigits[byte0 & 0xf];
            }
            str = new String(ch);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
