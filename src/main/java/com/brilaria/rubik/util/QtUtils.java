/*
 * Reversibly scrambles text. encodeText Base64-encodes the input, rotates each byte's bits by a
 * random count in a random direction, writes the bytes as hex behind one key character, then
 * Base64-encodes the result; decodeText undoes these steps. The key character packs a mode of 7 or
 * 8 as tens and a rotation of 0 to 7 as units, so decoding needs no other input. Both methods
 * print the stack trace and return null if any step throws, including on an empty string.
 */
package com.brilaria.rubik.util;

import android.util.Base64;

import java.util.Random;

public class QtUtils {
    public static String decodeText(String p_str) {
        try {
            String m_secret = new String(Base64.decode(p_str, 0), "ISO-8859-1");

            // first char holds the mode (tens) and the rotation count (units)
            char m_key = m_secret.charAt(0);
            int m_ka1 = m_key / 10;
            int m_ka2 = m_key % 10;
            // Each byte is two hex digits after the key character, so (length minus 1) over 2
            // gives the byte count.
            int m_kb1 = (m_secret.length() - 1) / 2;
            byte[] cipherBytes = new byte[m_kb1];

            if (m_ka1 == 8) {
                for (int i = 0; i < m_kb1; ++i) {
                    int m_led = Integer.parseInt(m_secret.substring(i * 2 + 1, i * 2 + 1 + 2), 16);
                    // Mode 8 rotates left to undo the right rotation that encodeText applies for
                    // mode 8; the else branch undoes the left rotation of mode 7.
                    cipherBytes[i] = (byte) (m_led << m_ka2 | m_led >>> 8 - m_ka2);
                }
            } else {
                for (int i = 0; i < m_kb1; ++i) {
                    int m_led = Integer.parseInt(m_secret.substring(i * 2 + 1, i * 2 + 1 + 2), 16);
                    cipherBytes[i] = (byte) (m_led << 8 - m_ka2 | m_led >>> m_ka2);
                }
            }

            String m_s1 = new String(cipherBytes, "ISO-8859-1");
            return new String(Base64.decode(m_s1, 0), "ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encodeText(String p_str) {
        try {
            byte[] tmpBytes = Base64.encode(p_str.getBytes(), 2);
            String m_s2 = new String(tmpBytes, "ISO-8859-1");

            Random random = new Random();
            int m_ka1 = 7 + random.nextInt(2);
            int m_ka2 = random.nextInt(8);

            byte[] a1 = m_s2.getBytes("ISO-8859-1");

            StringBuffer m_sb1 = new StringBuffer();

            int i;
            if (m_ka1 == 7) {
                for (i = 0; i < a1.length; ++i) {
                    // Example with rotation 3: 'A' is 0x41, and (0x41<<3 | 0x41>>5)&255 gives
                    // 0x0A, so "0a" is appended; decoding in mode 7 rotates 0x0A right by 3, back
                    // to 0x41.
                    m_sb1.append(String.format("%02x", (byte) (a1[i] << m_ka2 | a1[i] >> 8 - m_ka2) & 255));
                }
            } else {
                for (i = 0; i < a1.length; ++i) {
                    m_sb1.append(String.format("%02x", (byte) (a1[i] << 8 - m_ka2 | a1[i] >> m_ka2) & 255));
                }
            }

            // The key character is code 70 to 87; mode 8 with rotation 3 gives 83, which
            // decodeText splits with /10 and %10.
            String m_s1 = String.valueOf((char) (m_ka1 * 10 + m_ka2)) + m_sb1.toString();
            byte[] retByte = Base64.encode(m_s1.getBytes(), 2);
            return new String(retByte, "ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
