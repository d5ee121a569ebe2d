/*
 * Stateless helpers for the SDK. They read asset files, the config.properties and pay.properties
 * maps, and manifest meta-data. They also build key=value strings for signing, compute HMAC-SHA1
 * hex digests, and produce a device id cached through SharedPreferencesUtils. ComponentFactory
 * gets its type-to-class map from getSDKConfigData.
 */
package com.dravavik.mixsdk.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SDKTools {

    /**
     * Reads the asset in one read sized by available() and decodes it with the platform default
     * charset; any failure returns the empty string.
     */
    public static String getAssetConfigs(Context context, String name) {
        String configs = "";
        try {
            InputStream is = context.getResources().getAssets().open(name);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            configs = new String(buffer);
            return configs;
        } catch (Exception e) {
        }
        return configs;
    }

    public static boolean isNullOrEmpty(String str) {
        // Treats null, the empty string and "null" in any letter case as empty, which covers what
        // getMetaData returns for an absent key.
        return (str == null) || (TextUtils.isEmpty(str)) || (str.toLowerCase().equals("null"));
    }

    /**
     * A missing key gives the string "null", not "", because of String.valueOf.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return String.valueOf(appInfo.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Never returns null: a missing or unreadable file yields an empty map. Keys are turned into
     * strings with String.valueOf, and values are stored as Properties read them.
     */
    public static Map<String, Object> getSDKConfigData(Context context) {
        Map data = new HashMap();
        try {
            Properties props = new Properties();
            try (InputStream is = context.getAssets().open("config.properties")) {
                props.load(is);
            }
            for (Map.Entry param : props.entrySet()) {
                data.put(String.valueOf(param.getKey()), param.getValue());
            }
            return data;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Unlike getSDKConfigData, this returns null when pay.properties is missing or unreadable, so
     * callers must check for it.
     */
    public static Map<String, Object> getPayConfigData(Context context) {
        try {
            Map data = new HashMap();
            Properties props = new Properties();
            try (InputStream is = context.getAssets().open("pay.properties")) {
                props.load(is);
            }
            for (Map.Entry param : props.entrySet()) {
                data.put(String.valueOf(param.getKey()), param.getValue());
            }
            return data;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Joins k=v& in the map's sorted key order, skipping null values and the keys "sign" and
     * "key", and leaves a trailing &. For example {a=1, b=null, sign=x, z=2} gives "a=1&z=2&". A
     * key that is not a String makes the cast throw.
     */
    public static String getSignParam(SortedMap<Object, Object> parameters) {
        StringBuffer sb = new StringBuffer();
        Iterator it = parameters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if ((v == null) ||
                    ("sign".equals(k)) ||
                    ("key".equals(k))) {
                continue;
            }
            sb.append(k + "=" + v + "&");
        }
        return sb.toString();
    }

    /**
     * Joins the entries as k=v with & between them and no trailing &, without URL encoding; {a=1,
     * b=2} gives "a=1&b=2". An empty map makes keys.get(-1) throw.
     */
    public static String buildParam(SortedMap<Object, Object> param) {
        List keys = new ArrayList(param.keySet());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = (String) keys.get(i);
            builder.append(buildKeyValue(key, param.get(key), false));
            builder.append("&");
        }

        String tailKey = (String) keys.get(keys.size() - 1);
        builder.append(buildKeyValue(tailKey, param.get(tailKey), false));

        return builder.toString();
    }

    /**
     * When isEncode is set, the value is URL-encoded as UTF-8; the only caller in this class
     * passes false.
     */
    private static String buildKeyValue(String key, Object value, boolean isEncode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        if (isEncode) {
            try {
                builder.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Key and value become bytes in the platform default charset; any failure returns the empty
     * string instead of throwing.
     */
    public static String hmac_sha1(String value, String key) {
        String type = "HmacSHA1";
        String str = "";
        try {
            SecretKeySpec signinKey = new SecretKeySpec(key.getBytes(), type);
            Mac mac = Mac.getInstance(type);
            mac.init(signinKey);
            byte[] rawHmac = mac.doFinal(value.getBytes());
            str = byte2hex(rawHmac);
            return str;
        } catch (Exception ex) {
        }
        return str;
    }

    /**
     * Pads single-digit bytes with a leading 0 so that each byte gives two lowercase hex
     * characters: 0x0A becomes "0a", and the 20 bytes of an HMAC-SHA1 become 40 characters.
     */
    private static String byte2hex(byte[] b) {
        String hs = "";
        for (int n = 0; n < b.length; n++) {
            String stmp = Integer.toHexString(b[n] & 0xFF);
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        return hs;
    }


    /**
     * Builds action&k1=v1&...&token in the map's own iteration order, so the order follows
     * whatever Map type the caller passes. The token is appended without a key: action "login",
     * {u=1} and token "t" give "login&u=1&t".
     */
    public static String buildSignParam(String action, Map<String, String> params, String token) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(action);
        Set<String> keys = params.keySet();
        for (String key : keys) {
            String v = params.get(key);
            buffer.append("&");
            buffer.append(key);
            buffer.append("=");
            buffer.append(v);
        }
        buffer.append("&" + token);
        return buffer.toString();
    }

    /**
     * Returns the stored id if there is one. Otherwise it tries ANDROID_ID, then the telephony
     * device id, and stores the result even when it is empty. An empty stored value reads as
     * absent, so the next call repeats the lookup.
     */
    public static String getUniqueId(Context context) {
        String uniqueId = SharedPreferencesUtils.getStringData(context, "UNIQUEID");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(uniqueId))
                uniqueId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = "";
            }
            SharedPreferencesUtils.saveStringData(context, "UNIQUEID", uniqueId);
        }
        return uniqueId;
    }
}
