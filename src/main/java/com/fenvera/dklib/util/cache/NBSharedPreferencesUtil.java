package com.fenvera.dklib.util.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.net.security.NBBase64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * Static helpers over named, app-private preference files from SDKApplication. Every read and
 * write checks the key first: an empty or null key makes writes do nothing and reads return the
 * default, except getObject, which throws.
 */
public class NBSharedPreferencesUtil {

    /**
     * 获取SharedPreferences对象
     *
     * @param spName sp name
     * @return
     */
    public static SharedPreferences getSharedPreferences(String spName) {
        // An empty or null file name throws here. So every helper, even one with a valid key,
        // fails when spName is blank.
        if (TextUtils.isEmpty(spName)) {
            throw new NullPointerException("spName == null or spName is empty");
        }
        return SDKApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 删除一条key对应的内容
     *
     * @param key
     */
    public static void resetValue(String spName, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // commit() writes synchronously on the calling thread, so the removal is on disk when this
        // returns.
        getSharedPreferences(spName).edit().remove(key).commit();
    }

    /**
     * 删除全部
     */
    public static void clearSp(String spName) {
        getSharedPreferences(spName).edit().clear().commit();
    }

    /**
     * 写入String到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putString(String spName, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // An empty or null value is dropped, not stored. The old value under the key stays, so you
        // cannot clear a key this way; use resetValue.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        getSharedPreferences(spName).edit().putString(key, value).commit();
    }

    /**
     * 获取String数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static String getString(String spName, String key) {
        // A missing key reads as "", which is the same result as an empty key.
        return getString(spName, key, "");
    }

    /**
     * 获取String数据
     *
     * @param spName sp name
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String spName, String key, String defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPreferences(spName).getString(key, defValue);
    }

    /**
     * 写入Int到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putInt(String spName, String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getSharedPreferences(spName).edit().putInt(key, value).commit();
    }

    /**
     * 获取Int数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static int getInt(String spName, String key) {
        // -1 comes back for both a missing key and an empty key, so a stored -1 cannot be told
        // apart from either.
        return getInt(spName, key, -1);
    }

    /**
     * 获取Int数据
     *
     * @param spName   sp name
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(String spName, String key, int defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPreferences(spName).getInt(key, defValue);
    }

    /**
     * 写入Long到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putLong(String spName, String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getSharedPreferences(spName).edit().putLong(key, value).commit();
    }

    /**
     * 获取Long数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static long getLong(String spName, String key) {
        return getLong(spName, key, -1);
    }

    /**
     * 获取Long数据
     *
     * @param spName   sp name
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(String spName, String key, long defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPreferences(spName).getLong(key, defValue);
    }

    /**
     * 写入float到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putFloat(String spName, String key, float value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getSharedPreferences(spName).edit().putFloat(key, value).commit();
    }

    /**
     * 获取float数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static float getFloat(String spName, String key) {
        // The int -1 widens to -1.0f as the float default.
        return getFloat(spName, key, -1);
    }

    /**
     * 获取float数据
     *
     * @param spName   sp name
     * @param key
     * @param defValue
     * @return
     */
    public static float getFloat(String spName, String key, float defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPreferences(spName).getFloat(key, defValue);
    }

    /**
     * 写入Boolean到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putBoolean(String spName, String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getSharedPreferences(spName).edit().putBoolean(key, value).commit();
    }

    /**
     * 获取Boolean数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static boolean getBoolean(String spName, String key) {
        return getBoolean(spName, key, false);
    }

    /**
     * 获取Boolean数据
     *
     * @param spName   sp name
     * @param key
     * @param defValue 设置的默认的值
     * @return
     */
    public static boolean getBoolean(String spName, String key, boolean defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return getSharedPreferences(spName).getBoolean(key, defValue);
    }

    /**
     * 写入Object到sharedpreference
     *
     * @param spName sp name
     * @param key
     * @param value
     */
    public static void putObject(String spName, String key, Object value) {
        // The value is Java-serialized and then Base64-encoded into a String entry under the same
        // key. A later putString or getString on that key sees the encoded text.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // This goes through putString, so it is skipped if the encoded text is empty.
            putString(spName, key, new String(NBBase64Coder.encode(baos.toByteArray())));
        } catch (IOException e) {
            // Serialization failures, such as a value that is not Serializable, are only printed.
            // Nothing is stored, and any old value stays.
            e.printStackTrace();
        }
    }

    /**
     * 获取Object数据
     *
     * @param spName sp name
     * @param key
     * @return
     */
    public static Object getObject(String spName, String key) {
        return getObject(spName, key, null);
    }

    /**
     * 获取Object数据
     *
     * @param spName   sp name
     * @param key
     * @param defValue 设置的默认的值
     * @return
     */
    public static Object getObject(String spName, String key, Object defValue) {
        // Unlike the other readers, an empty key throws here instead of returning the default.
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("key == null or key is empty");
        }
        Object object = defValue;
        // A missing key reads as "", which is then decoded. In that case, or when the stored text
        // is not a serialized object, readObject fails and defValue is returned.
        String save = getString(spName, key);
        byte[] bufs = NBBase64Coder.decode(save);
        ByteArrayInputStream bais = new ByteArrayInputStream(bufs);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // On a missing key or a failed read the result is defValue.
        return object;
    }
}
