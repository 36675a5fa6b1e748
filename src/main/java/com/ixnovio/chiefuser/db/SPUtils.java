/*
 * Reads and writes the app's settings (language, user id and token, payment choice, profile
 * fields, location, server host, first-launch flag, last red packet shown) as key/value pairs in
 * one private SharedPreferences file. Every static getter and setter goes through share(), so all
 * keys live in the same "data" file and clear() wipes them together. Setters save with apply(),
 * which updates the in-memory values at once and writes to disk in the background. clear() uses
 * commit() instead. The password setter stores only a salted PBKDF2 hash, and getpassworde returns
 * that stored form.
 */
package com.ixnovio.chiefuser.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * description：封装的Sp常用工具类
 */

public class SPUtils {
    public static String getLanguage(Context ctx) {
        // When no language is saved the key name itself comes back, so callers must treat the
        // literal "Language" as unset; token, pay number, head image, money, nickname and tel
        // follow the same pattern.
        return share(ctx).getString("Language", "Language");
    }

    public static void setLanguage(String Language, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("Language", Language);
        editor.apply();
    }

    public static int getUserId(Context ctx) {
        // -1 marks a missing user id; the pay type and vip getters use the same -1 default.
        return share(ctx).getInt("user_id", -1);
    }

    public static void setUserId(int price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putInt("user_id", price);
        editor.apply();
    }

    public static String getToken(Context ctx) {
        return share(ctx).getString("token", "token");
    }

    public static void setToken(String price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("token", price);
        editor.apply();
    }

    public static int getPayType(Context ctx) {
        return share(ctx).getInt("pay", -1);
    }

    public static void setPayType(int price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putInt("pay", price);
        editor.apply();
    }

    public static String getPayNumbers(Context ctx) {
        return share(ctx).getString("payNumber", "payNumber");
    }

    public static void setPayNumbers(String price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("payNumber", price);
        editor.apply();
    }

    public static String getFragment(Context ctx) {
        // Defaults to "0" rather than the key name, so an unset value is already a numeric string.
        return share(ctx).getString("fragment", "0");
    }

    public static void setFragment(String price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("fragment", price);
        editor.apply();
    }

    public static String getHeadImage(Context ctx) {
        // The key string "head_iamge" must stay identical here and in setHeadImage, or the saved
        // value would no longer be found.
        return share(ctx).getString("head_iamge", "head_iamge");
    }

    public static void setHeadImage(String price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("head_iamge", price);
        editor.apply();
    }

    public static String getMoney(Context ctx) {
        return share(ctx).getString("money", "money");
    }

    public static void setMoney(String price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("money", price);
        editor.apply();
    }

    public static int getVip(Context ctx) {
        return share(ctx).getInt("vip", -1);
    }

    public static void setVip(int price, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putInt("vip", price);
        editor.apply();
    }


    public static String getNickName(Context ctx) {
        return share(ctx).getString("nickname", "nickname");
    }

    public static void setNickName(String nickname, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("nickname", nickname);
        editor.apply();
    }


    public static String getpassworde(Context ctx) {
        // Returns the "salt:hash" text written by setpassword, or an empty string when nothing was
        // saved; it is not the plain password, so a check must re-derive the hash.
        return share(ctx).getString("password", "");
    }

    /*只保存密码的加盐散列(PBKDF2),不保存明文*/
    public static void setpassword(String password, Context ctx) {
        // A fresh 16-byte random salt per call means saving the same password twice yields
        // different stored strings, so verification must reuse the salt kept before the colon.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        SharedPreferences.Editor editor = share(ctx).edit();
        try {
            // Derives a 256-bit key with PBKDF2-HMAC-SHA1, 10000 iterations and this salt; a
            // verifier must use the same three parameters to get a matching hash.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // Stored as Base64(salt) + ":" + Base64(hash); Base64 never produces a colon, so
            // splitting on it recovers both parts.
            editor.putString("password", Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // If the algorithm is unavailable nothing is put or applied, and the previously stored
            // value stays.
            throw new IllegalStateException(e);
        }
        editor.apply();
    }

    public static String getLongitude(Context ctx) {
        // Returns a fixed default coordinate string when none is stored; getLatitude has its own
        // matching default.
        return share(ctx).getString("longitude", "113.262984");
    }

    public static void setLongitude(String longitude, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("longitude", longitude);
        editor.apply();
    }

    public static String getLatitude(Context ctx) {
        return share(ctx).getString("latitude", "23.124995");
    }

    public static void setLatitude(String latitude, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("latitude", latitude);
        editor.apply();
    }

    public static String getTel(Context ctx) {
        return share(ctx).getString("tel", "tel");
    }

    public static void setTel(String tel, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("tel", tel);
        editor.apply();
    }

    public static String getAddress(Context ctx) {
        // An unset address, POI name, city or last red packet reads as an empty string rather than
        // the key name.
        return share(ctx).getString("address", "");
    }

    public static void setAddress(String address, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("address", address);
        editor.apply();
    }

    public static String getPoiName(Context ctx) {
        return share(ctx).getString("PoiName", "");
    }

    public static void setPoiName(String PoiName, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("PoiName", PoiName);
        editor.apply();
    }

    /**
     * 获取城市
     *
     * @param ctx
     * @return
     */
    public static String getCity(Context ctx) {
        return share(ctx).getString("city", "");
    }

    /**
     * 保存城市
     *
     * @param PoiName
     * @param ctx
     */
    public static void setCity(String PoiName, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("city", PoiName);
        editor.apply();
    }


    /**
     * 获取共享参数的实例
     */
    public static SharedPreferences share(Context context) {
        // MODE_PRIVATE limits the file to this app; every helper asks for it by the same name, so
        // all read and write one file.
        SharedPreferences share = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return share;
    }

    /**
     * 清除所有保存的属性
     **/
    public static void clear(Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.clear();
        // commit() writes on the calling thread and returns a success flag that is ignored here;
        // unlike apply() it blocks until the write ends.
        editor.commit();
    }


    /**
     * Only stages the put: the returned editor still needs apply() or commit(), otherwise the
     * value is never saved.
     */
    private SharedPreferences.Editor setData(Context ctx, String key, String data) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString(key, data);
        return editor;
    }

    public static String getUrl(Context ctx) {
        return share(ctx).getString("url", "www.takeaway.example");
    }

    public static void setUrl(String url, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("url", url);
        editor.apply();
    }


    public static boolean getFirst(Context ctx) {
        // Defaults to true, so the flag reads as first launch until setFirst(false) is saved.
        return share(ctx).getBoolean("trfa", true);
    }

    public static void setFirst(boolean isf, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putBoolean("trfa", isf);
        editor.apply();
    }

    /**
     * 获取最后一次显示的红包
     *
     * @param ctx
     * @return
     */
    public static String getLastShowRed(Context ctx) {
        return share(ctx).getString("LastShowRed", "");
    }

    /**
     * 保存最后一次显示的红包
     *
     * @param data
     * @param ctx
     */
    public static void setLastShowRed(String data, Context ctx) {
        SharedPreferences.Editor editor = share(ctx).edit();
        editor.putString("LastShowRed", data);
        editor.apply();
    }
}
