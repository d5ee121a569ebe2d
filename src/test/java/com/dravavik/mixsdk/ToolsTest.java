/*
 * Robolectric tests that pin down the SDK's helpers: how parameter maps become signing and query
 * strings, which hash format comes out, how packaged config and manifest meta-data are read and
 * what each reader returns when something is missing, how stored preferences fall back to
 * defaults, and that the unique id stays fixed once read. Each test uses the application
 * Robolectric provides, and the preference test relies on nothing being stored before it starts.
 */
package com.dravavik.mixsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.tool.MD5;
import com.dravavik.mixsdk.tool.SDKTools;
import com.dravavik.mixsdk.tool.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The asset and manifest meta-data checks read files packaged with this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signStringsKeepSortedOrderAndDropSignKeyAndNulls() {
        // A TreeMap sorts its keys, so both strings come out in a, b, c, key, sign order whatever
        // order the puts use.
        TreeMap<Object, Object> params = new TreeMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("sign", "s");
        params.put("key", "k");
        params.put("c", null);
        // getSignParam leaves out sign, key and the null-valued c, and ends every pair with '&':
        // "a=1&" + "b=2&".
        assertEquals("a=1&b=2&", SDKTools.getSignParam(params));
        // buildParam keeps every entry, writes a null value as "null" and puts no '&' after the
        // last pair.
        assertEquals("a=1&b=2&c=null&key=k&sign=s", SDKTools.buildParam(params));
        // An empty map makes buildParam throw rather than return an empty string.
        assertThrows(IndexOutOfBoundsException.class, () -> SDKTools.buildParam(new TreeMap<>()));
        // A LinkedHashMap keeps insertion order, so y stays ahead of x: buildSignParam joins
        // prefix, pairs and suffix with '&' and does not sort.
        Map<String, String> ordered = new LinkedHashMap<>();
        ordered.put("y", "2");
        ordered.put("x", "1");
        assertEquals("pay&y=2&x=1&token", SDKTools.buildSignParam("pay", ordered, "token"));
    }

    @Test
    public void hashesMatchKnownValues() {
        // The HMAC-SHA1 result comes back as 40 lowercase hex digits.
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9",
                SDKTools.hmac_sha1("The quick brown fox jumps over the lazy dog", "key"));
        // MD5 comes back as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.encode("abc".getBytes()));
    }

    @Test
    public void configAssetsAndMetaDataAreReadWithTheirFallbacks() {
        assertEquals("com.dravavik.mixsdk.oppo.OppoUser", SDKTools.getSDKConfigData(app).get("iuser"));
        assertTrue(SDKTools.getAssetConfigs(app, "config.properties").contains("channel=oppo"));
        // A missing asset gives an empty string, not an exception.
        assertEquals("", SDKTools.getAssetConfigs(app, "missing.properties"));
        assertNull(SDKTools.getPayConfigData(app));
        assertEquals("com.dravavik.mixsdk.oppo.OppoApplication", SDKTools.getMetaData(app, "WINDPLAY_APPLICATION_PROXY_NAME"));
        // A missing meta-data key gives the text "null", so a caller that only checks for null
        // will not see it as missing.
        assertEquals("null", SDKTools.getMetaData(app, "MISSING"));
        // The text NULL counts as empty, while "0" counts as a real value.
        assertTrue(SDKTools.isNullOrEmpty("NULL"));
        assertFalse(SDKTools.isNullOrEmpty("0"));
    }

    @Test
    public void configDataReadsMissingKeysAsNullFalseOrAnError() {
        Map<String, Object> values = new HashMap<>();
        values.put("n", "12");
        values.put("flag", "TRUE");
        SDKConfigData data = new SDKConfigData(values);
        assertEquals(12, data.getInt("n"));
        assertTrue(data.getBoolean("flag"));
        // For a missing key, getBoolean gives false and getString gives the text "null", but
        // getInt throws, so callers must check that the key exists before reading an int.
        assertFalse(data.getBoolean("missing"));
        assertEquals("null", data.getString("missing"));
        assertThrows(NumberFormatException.class, () -> data.getInt("missing"));
    }

    @Test
    public void preferencesKeepValuesPerFileWithDefaults() {
        // Before anything is saved, the getters return "", 0, false or the default passed in.
        assertEquals("", SharedPreferencesUtils.getStringData(app, "name"));
        assertEquals(0, SharedPreferencesUtils.getIntData(app, "level"));
        assertEquals(7, SharedPreferencesUtils.getDefaultIntData(app, "level", 7));
        assertFalse(SharedPreferencesUtils.getBooleanData(app, "vip"));
        SharedPreferencesUtils.saveStringData(app, "name", "ann");
        // Naming a file ("other") writes only to that file, so level in the default file still
        // reads 0 below.
        SharedPreferencesUtils.saveIntData(app, "other", "level", 3);
        SharedPreferencesUtils.saveLongData(app, "time", 5L);
        SharedPreferencesUtils.saveFloatData(app, "ratio", 0.5F);
        SharedPreferencesUtils.saveBooleanData(app, "vip", true);
        assertEquals("ann", SharedPreferencesUtils.getStringData(app, "name"));
        assertEquals(0, SharedPreferencesUtils.getIntData(app, "level"));
        assertEquals(3, SharedPreferencesUtils.getIntData(app, "other", "level"));
        assertEquals(5L, SharedPreferencesUtils.getLongData(app, "time"));
        // A delta of 0 works because 0.5 is exact in a float.
        assertEquals(0.5F, SharedPreferencesUtils.getFloatData(app, "ratio"), 0F);
        assertTrue(SharedPreferencesUtils.getBooleanData(app, "vip"));
    }

    @Test
    public void uniqueIdIsTheAndroidIdKeptOnceFound() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", SDKTools.getUniqueId(app));
        // Once an id has been read it is kept, so a changed ANDROID_ID does not change the result.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c3d4");
        assertEquals("a1b2", SDKTools.getUniqueId(app));
    }
}
