/*
 * Answers setting lookups from two layers: values written into the SharedPreferences file, and the
 * JSON object read from the raw settings resource. init loads that resource into static state once
 * per context, and every getter then checks SharedPreferences first. getJson and getAppData parse
 * a stored string into JSON and give null when it is empty or malformed.
 */
package lib.app.core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bridator.livecrickettv2022.livecrickethd.R;
import com.bridator.livecrickettv2022.livecrickethd.common.Constants;
import com.bridator.livecrickettv2022.livecrickethd.model.AppDataModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The app's settings. A value stored in the SharedPreferences Constants.FILE_NAME wins; otherwise
 * the settings file shipped in res/raw answers.
 */
public final class AppPreferences {
    private static final String APP_DATA_KEY = "app_data";
    /**
     * This stays null until init runs; getPreferences uses it, so every getter needs init first.
     */
    private static Context context;
    /**
     * It starts as an empty object, so if the raw file cannot be read, every fallback gives "" or
     * 0.
     */
    private static JSONObject settings = new JSONObject();

    /**
     * Reads the shipped settings once for the application's context.
     */
    public static void init(Context appContext) {
        // The comparison is by reference. Repeated calls with the same application context return
        // at once, while a different context, such as the fresh application each Robolectric test
        // gets, reloads the file.
        if (appContext == context) {
            return;
        }
        context = appContext;
        try (InputStream in = context.getResources().openRawResource(R.raw.settings)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty file makes next() throw; the catch logs that, and
            // settings keeps its previous value.
            settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            Log.e("AppPreferences", "Shipped settings unreadable", e);
        }
    }

    private static SharedPreferences getPreferences() {
        return context.getSharedPreferences(Constants.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        // contains is checked rather than the value, so a stored empty string still wins over the
        // shipped one; put("app_data", "") therefore hides the shipped app data.
        return preferences.contains(key) ? preferences.getString(key, "") : settings.optString(key);
    }

    public static long getLong(String key) {
        SharedPreferences preferences = getPreferences();
        // A key that is absent from both layers gives 0.
        return preferences.contains(key) ? preferences.getLong(key, 0) : settings.optLong(key);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next getLong sees the new value.
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * The JSON object stored under key, or null when there is none or it is malformed.
     */
    public static JSONObject getJson(String key) {
        String value = getString(key);
        // Empty or absent values return null without a log entry; only text that fails to parse is
        // logged.
        if (AppUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            Log.e("AppPreferences", "Malformed settings under " + key, e);
            return null;
        }
    }

    public static AppDataModel getAppData() {
        JSONObject json = getJson(APP_DATA_KEY);
        // This is null whenever app_data is absent, empty or malformed, so callers must check for
        // null.
        return json == null ? null : new AppDataModel(json);
    }
}
