// Stand-in for MMKV (served only as native code): the called encode/decode members over SharedPreferences named by the id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import androidx.annotation.Nullable;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    private static Context context;
    private final SharedPreferences sp;

    private MMKV(String id) { sp = context.getSharedPreferences(id, Context.MODE_PRIVATE); }

    /**
     * Returns nothing in this stub, unlike MMKV, whose initialize returns the directory where it
     * stores its files.
     */
    public static void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static MMKV mmkvWithID(String id) { return mmkvWithID(id, SINGLE_PROCESS_MODE); }

    /**
     * The mode argument is ignored here, and every call opens a new instance backed by
     * SharedPreferences. MULTI_PROCESS_MODE therefore gives no cross-process sharing in this stub,
     * unlike MMKV, which honors it.
     */
    public static MMKV mmkvWithID(String id, int mode) {
        if (context == null) throw new IllegalStateException("MMKV.initialize(context) was not called");
        return new MMKV(id);
    }

    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }
    public boolean encode(String key, Set<String> value) { return sp.edit().putStringSet(key, new HashSet<>(value)).commit(); }

    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return encode(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally {
            p.recycle();
        }
    }

    @Nullable public String decodeString(String key) { return decodeString(key, null); }
    @Nullable public String decodeString(String key, @Nullable String def) { return sp.getString(key, def); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { return sp.getInt(key, def); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { return sp.getLong(key, def); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) { return sp.getFloat(key, def); }
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { return sp.getBoolean(key, def); }
    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }

    public double decodeDouble(String key, double def) {
        return sp.contains(key) ? Double.longBitsToDouble(sp.getLong(key, 0L)) : def;
    }

    @Nullable public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    @Nullable public Set<String> decodeStringSet(String key, @Nullable Set<String> def) { return sp.getStringSet(key, def); }

    @Nullable public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    @Nullable public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, @Nullable T def) {
        String s = decodeString(key);
        if (s == null) return def;
        byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no public CREATOR", e);
        } finally {
            p.recycle();
        }
    }
}
