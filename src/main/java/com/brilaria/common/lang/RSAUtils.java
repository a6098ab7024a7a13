package com.brilaria.common.lang;

import android.util.Base64;

import com.brilaria.rubik.RubikApp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import javax.crypto.Cipher;

/**
 * The socket sign: "token=...&accountNumber=..." encrypted with RSA. The key is the public half of
 * the project's own key pair, `rsa_public_key` in assets/app_settings.properties; the server holds
 * the private half and decrypts the sign to check it. The app holds no other key, so every sign
 * (the socket URL and USER_CHANGE) is made with this one. The result is URL-safe Base64, because
 * the socket URL carries it unescaped.
 */
public class RSAUtils {
    private static String key;

    public static String getKey() throws Exception {
        if (key == null) {
            Properties settings = new Properties();
            try (InputStream in = RubikApp.instance.getAssets().open("app_settings.properties")) {
                settings.load(in);
            }
            key = settings.getProperty("rsa_public_key", "").trim();
        }
        return key;
    }

    public static String getPrivateKey() throws Exception {
        return getKey();
    }

    public static String getSignKey() throws Exception {
        return getKey();
    }

    public static String sign(String data, String key) throws Exception {
        return encrypt(data, key);
    }

    public static String encrypt(String data, String key) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
