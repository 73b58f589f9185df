/*
 * Thin singleton wrapper over MMKV's default instance, a key-value store. The default instance
 * requires MMKV to be initialized before getInstance is first called. Writers dispatch on the
 * runtime type of the value and ignore null, which leaves any existing value for the key
 * unchanged. Each getter supplies a default for missing keys: 0, 0.0, false, an empty string or an
 * empty set, unless the caller passes its own.
 */
package com.garnovex.app.model.system;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SpStorageManage {
    private static SpStorageManage mInstance;
    /**
     * Static but assigned in the private constructor, so it is non-null only after getInstance has
     * run.
     */
    private static MMKV mv;

    private SpStorageManage(){
        mv = MMKV.defaultMMKV();
    }

    public static SpStorageManage getInstance() {
        if (mInstance == null) {
            synchronized (SpStorageManage.class) {
                if (mInstance == null) {
                    mInstance = new SpStorageManage();
                }
            }
        }
        return mInstance;
    }

    public void putEncode(String key,Object value){
        if (value == null) {
            return;
        }

        // Order matters only for readability, since these types do not overlap; each value must be
        // read back with the getter of the same type.
        if (value instanceof String) {
            mv.encode(key, (String)value);
        } else if (value instanceof Integer) {
            mv.encode(key, (Integer)value);
        } else if (value instanceof Boolean) {
            mv.encode(key, (Boolean)value);
        } else if (value instanceof Float) {
            mv.encode(key, (Float)value);
        } else if (value instanceof Long) {
            mv.encode(key, (Long)value);
        } else if (value instanceof Double) {
            mv.encode(key, (Double)value);
        } else if (value instanceof byte[]) {
            mv.encode(key, (byte[])value);
        } else {
            // Any other type is stored as its toString text, so it can only be read back with
            // getDecodeString.
            mv.encode(key,value.toString());
        }
    }

    public void putEncodeSet(String key, Set<String> values){
        if (values==null){
            return;
        }
        mv.encode(key, values);
    }

    public void putEncodeParcelable(String key, Parcelable parcelable){
        if (parcelable == null) {
            return;
        }
        mv.encode(key, parcelable);
    }

    public Integer getDecodeInt(String key){
        return mv.decodeInt(key,0);
    }

    public Integer getDecodeInt(String key,int defValue){
        return mv.decodeInt(key,defValue);
    }

    public Double getDecodeDouble(String key){
        return mv.decodeDouble(key,0.0);
    }

    public Long getDecodeLong(String key){
        return mv.decodeLong(key,0);
    }

    public Boolean getDecodeBoolean(String key){
        return mv.decodeBool(key,false);
    }

    public Boolean getDecodeBoolean(String key,boolean defValue){
        return mv.decodeBool(key,defValue);
    }

    public Float getDecodeFloat(String key){
        return mv.decodeFloat(key,0F);
    }

    public byte[] getDecodeBytes(String key){
        // No default is given here, so a missing key yields whatever MMKV returns for it.
        return mv.decodeBytes(key);
    }

    public String getDecodeString(String key){
        return mv.decodeString(key,"");
    }

    public String getDecodeString(String key,String def){
        return mv.decodeString(key,def);
    }

    public Set<String> getDecodeStringSet(String key){
        return mv.decodeStringSet(key, Collections.emptySet());
    }

    public <T extends Parcelable> T getDecodeParcelable(String key, Class<T> tClass){
        return mv.decodeParcelable(key,tClass);
    }

    public void removeKey(String key){
        mv.removeValueForKey(key);
    }

    public void clearAll(){
        mv.clearAll();
    }
}
