/*
 * Static helpers that each read or write one value in the app-private SharedPreferences file
 * "ApplockPreferences". The tattoo-data pair is the exception and uses the default shared
 * preferences file. Each setter opens the file, puts one value and calls commit, so the write
 * finishes on the calling thread before the method returns. Each getter returns a fixed default
 * when the key is absent. All int helpers share one key space, so the type-specific names only
 * choose the default. For example, a value saved with saveView(ctx, "k", 7) reads back as 7
 * through getLength(ctx, "k"). An absent key gives 1 from getView but 20 from getLength. Most
 * methods log the key at error level, and the logging setters also log the value.
 */
package photography.noCrop.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class preferences
{
    /**
     * commit writes to disk on the calling thread and returns a success flag, which is ignored
     * here, so a failed write goes unreported.
     */
    public static void saveView(Context context, String key, int value) {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }

    /**
     * Returns 1 when the key is absent. A key that holds a non-int value makes getInt throw
     * ClassCastException.
     */
    public static int getView(Context context, String key) {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 1);
    }
    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException before
     * anything is written.
     */
    public static void saveNever(Context context, String key, Boolean value) {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getNever(Context context, String key) {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /**
     * An absent key reads as an empty string.
     */
    public static String getFromUserDefaults(Context context, String key) {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
    /**
     * Writes to the same string store as the other string setters here, but without logging.
     */
    public static void saveToUserDefaults(Context context, String key, String value)
    {
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);

        editor.commit();
    }
    /**
     * Another int writer into the shared key space; only the paired getter's default differs.
     */
    public static void saveSelectedIndex(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * Returns 0 when nothing was saved.
     */
    public static int getSelectedIndex(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }
    /**
     * Stored as one opaque string; this class does not parse it.
     */
    public static void saveMultiSelectedIndex(Context context, String key, String value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as the string "0", not as an empty string.
     */
    public static String getMultiSelectedIndex(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "0");
    }
    public static void saveThumbnail(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 0.
     */
    public static int getThumbnail(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public static void saveLength(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 20.
     */
    public static int getLength(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 20);
    }

    public static void saveFileExtention(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * Despite the name, this reads an int, and an absent key gives 30. get_extention below keeps a
     * string instead, and reading a key with the other type's getter throws ClassCastException.
     */
    public static int getFileExtention(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 30);
    }

    public static void saveResolution(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 40.
     */
    public static int getResolution(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 40);
    }
    public static void saveLocation(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 50.
     */
    public static int getLocation(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 50);
    }
    public static void saveSize(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 60.
     */
    public static int getSize(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 60);
    }
    public static void saveDuration(Context context, String key, int value)
    {
        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as 0.
     */
    public static int getDuration(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }
    /**
     * Writes a string without logging, unlike most of the setters here.
     */
    public static void saveSettings(Context context, String key, String value)
    {

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as "0", and this getter does not log.
     */
    public static String getSettings(Context context, String key)
    {

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "0");
    }
    /**
     * Writes to the app's default shared preferences file under the fixed key TATTOO_DATA, not to
     * ApplockPreferences, so it never clashes with the keyed helpers.
     */
    public static void setTattoData(Context context, String paths) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString("TATTOO_DATA", paths).commit();
    }
    /**
     * Takes no key. An absent value reads as an empty string.
     */
    public static String getTattoData(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("TATTOO_DATA", "");

    }

    /**
     * Logs the full value at error level together with the key.
     */
    public static void setTattoCategoryData(Context context, String key, String value)
    {

        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as an empty string.
     */
    public static String getTattoCategoryData(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
    public static void save_dialog_path(Context context, String key, String value)
    {


        Log.e("Utils", "Saving:" + key + ":" + value);
        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as "0", so a caller gets "0" rather than an empty path when none was
     * saved.
     */
    public static String get_dialog_path(Context context, String key)
    {
        Log.e("Utils", "Get:" + key);

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "0");


    }


    /**
     * String counterpart of saveFileExtention, without logging.
     */
    public static void save_extention(Context context, String key, String value)
    {

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    /**
     * An absent key reads as "0".
     */
    public static String get_extention(Context context, String key)
    {

        SharedPreferences prefs = context.getSharedPreferences("ApplockPreferences", Context.MODE_PRIVATE);
        return prefs.getString(key, "0");
    }
}
