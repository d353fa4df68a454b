package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Tencent's MMKV, whose storage is native code (libmmkv.so) that cannot load here.
 * A small key-value store with the members the app calls, persisted in the app's SharedPreferences.
 * Values are kept as text, so reading a key with another type than it was written with gives the
 * parsed value or the default, as MMKV does, instead of failing.
 */
public class MMKV {
    /** Loads MMKV's native library in the real one; nothing to load here. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context) {
        return initialize(context, null);
    }

    /**
     * The loader is never called and the returned folder is not created, unlike MMKV's own
     * initialize, which loads its native library and makes that folder its storage root.
     */
    public static synchronized String initialize(Context context, LibLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    private boolean put(String key, Object value) {
        // Each write is a synchronous commit that blocks until the preferences are written to
        // disk, unlike MMKV's writes to mapped memory.
        return store.edit().putString(key, String.valueOf(value)).commit();
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    /** A set of strings, kept as the text of a JSON array. */
    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, new JSONArray(value).toString());
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = store.getString(key, null);
        if (v == null) return defaultValue;
        if (v.equals("true") || v.equals("false")) return Boolean.parseBoolean(v);
        try {
            return Double.parseDouble(v) != 0;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        return (int) decodeNumber(key, defaultValue);
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        // Longs pass through a double here, so above 2^53 they come back rounded: 9007199254740993
        // reads as 9007199254740992, while MMKV returns the exact 64-bit value.
        return (long) decodeNumber(key, defaultValue);
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        return (float) decodeNumber(key, defaultValue);
    }

    private double decodeNumber(String key, double defaultValue) {
        String v = store.getString(key, null);
        if (v == null) return defaultValue;
        if (v.equals("true")) return 1;
        if (v.equals("false")) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key) {
        String v = store.getString(key, null);
        if (v == null) return null;
        try {
            JSONArray array = new JSONArray(v);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
            return set;
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean containsKey(String key) { return store.contains(key); }

    public void removeValueForKey(String key) { store.edit().remove(key).commit(); }

    public void clearAll() { store.edit().clear().commit(); }
}
