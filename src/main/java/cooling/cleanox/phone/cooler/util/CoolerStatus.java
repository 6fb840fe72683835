/*
 * Static accessors over one private preferences file. Every call fetches the file from the App
 * instance, so nothing is cached here and App must already exist.
 */
package cooling.cleanox.phone.cooler.util;

import android.content.Context;
import android.content.SharedPreferences;

import cooling.cleanox.phone.cooler.App;

/**
 * The last battery temperature, the cooled temperature and the last cool time (0 = never), kept in
 * the "cooler_status" preferences.
 */
public class CoolerStatus {

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("cooler_status", Context.MODE_PRIVATE);
    }

    public static float getTemperature() {
        // Both temperatures read 0 until they are first written.
        return prefs().getFloat("temperature", 0f);
    }

    public static void setTemperature(float temperature) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value.
        prefs().edit().putFloat("temperature", temperature).apply();
    }

    public static float getCooledTemperature() {
        return prefs().getFloat("cooled_temperature", 0f);
    }

    public static void setCooledTemperature(float temperature) {
        prefs().edit().putFloat("cooled_temperature", temperature).apply();
    }

    public static long getLastCoolTime() {
        return prefs().getLong("last_cool_time", 0L);
    }

    public static void setLastCoolTime(long time) {
        prefs().edit().putLong("last_cool_time", time).apply();
    }
}
