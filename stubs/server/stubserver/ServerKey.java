package stubserver;

/**
 * Part of the stand-in server: the private half (base64 PKCS#8) of the project's own RSA key pair
 * for the socket sign. The public half is rsa_public_key in src/main/assets/app_settings.properties;
 * the app's RSAUtils encrypts "token=...&accountNumber=..." with it, and the server decrypts here.
 * Generated once for this project; it guards nothing outside it.
 */
final class ServerKey {
    static final String PRIVATE =
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC20NpA3U2uuQxxPT2fVV3RoVckR4DgSrVDml7e1gp2zzWg" +
            "VJzVEObGBSRe94IXDYbiOZyjr1IsRNslmWer5ASYtFtpf6Z+LXFuu85axajMr8eYMRlD5yWBpLVI3EeYIy4CBIbjYj62Jx2I" +
            "jeayXK7gX6D1ErIyn7+7R7wTYpxoKrN35bBJfDpVEKAaRg9bX1xe2QI3eqgIOmWLh9RhBavQ0tqHDaCFR8d72RL5ZwINNJ/I" +
            "rzXVI6F8mTqAxQ4dfs0cJWY40gVgMUjpi8JF3nZWAnXq4nkpCSSp1avol4/fnTRLhizpHhYe2VfHGaDKe//zJ+v2VyO0aW7s" +
            "IisdFTpdAgMBAAECggEAVVXNIw0KR15ClBNJkff3qLQ+qIUl/8xvq0RCN5NC5C2Z8yK76GsQxes9jITNOTSLu0q4NuHOIjLr" +
            "9rOSZHa1vJAnwWmgDnLo6Y8J5m4weocszHpSuFMLu2XmZ0HHu5jkT3XMfxRrgHxmuUi/oI9J5BtPV0ZoXuAZz/JOtN/JcYd+" +
            "dz6iNwSlT7SMGBC7d75lpVMREDKstuzMXqZZ61Sd6XBbvHmbUnhqrVflfo74+paGIU1cOkQRdP2gWps3Do9lyizIxC7eCaAJ" +
            "Utm4QbwyLKBYkq7idTucxkUih0+rqGvDNfDRIdt/6MPLjk4g56f1ady+Am8iEFWrvl4Qeq2QQwKBgQDGsd6JtNksaMO1r9ro" +
            "+aCP/19myibHV/v2JQjDF0COv5uIJcLLPMGm5v4VmXl1IU6e8wK/R8+LQNey6NWOeSlbttMIrSyUcXQALwm2fuEE46vLqqEF" +
            "/rw01dklLwvOMV/9TWbegapIQLZbFUkh9mPB6zl1KYyfzYQIiJXfCJIt0wKBgQDriplvC4KlLpdnaI7cjWdwIH0sSPLQZyAc" +
            "KkakuFLjTNaXOTwBknO3N72Foe739dtT3vZuOovgbtGhs2VKOozL7IHm+YvoUcyJK30R9BmVGwkiiYiKua3JqCmGRfo+dcub" +
            "/hwInFfkvppiQ7K4GEbg44HLPTw4VPm1kdsYQMNpDwKBgQC+QFH1SVUpUKcUsO3LZjp3pu6SXb4D4hs/9PYO15TZGl6yXnXG" +
            "ZMaIKWXhCLNjlCDT0Zwvy3LOw6fFh2v0n88aIlSvWiH1gSyxgFishZCwPc+hlB/ava84aAsjr4h+RojC4fo906pYxJ3XWOpN" +
            "ur6KT9EUflRIL2DdSus2Q960QQKBgAYAhCRmQLAA3e7OpUVNfSNIUKg+O6G/3vuYwDAWWlZccONtm+/WUYiLrRKoq7Q52Zrr" +
            "hZANgd74M/NQ5PXdRBU2M6E1HrGO1A1yxD8e30ADbloo8wfF733CATzgr53D1qpk8UXu5fZ4POrgGr/CLpwwb/BD4TL2R16v" +
            "FswpalFVAoGBAI8Hp5wKKQvvVOKEP4fo03GtJrQaL/XwuhFToPktO1+5iaZg75QzBL71i3Eu7Tq8UWOO5VSMkiNHpJf3xj5h" +
            "8Pk3LyzoNc/RPQtY9wDmAOXwBfdr9q7PW1LWeJNIuAEGkWdEE5lYXKoKW4/vtG0ME/wxk9uUhwvM78mmAUsVSEom";
}
