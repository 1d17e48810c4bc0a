/*
 * Typed getters and setters over the "clock_settings" preferences file, one key per setting. Every
 * instance made in the same app reads and writes that one file, so a value set through one
 * instance is seen by all the others. Each getter supplies its own default for keys never written,
 * and each setter saves at once.
 */
package always.on.display.very.good.amoled.nice.packa.usa.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class AppPreferences {

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("clock_settings", Context.MODE_PRIVATE);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read straight after
     * sees the new value.
     */
    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getClock_memo_tetx() {
        // Keys must be spelled exactly as in the setter; the default text is shown until a memo is
        // saved.
        return prefs.getString("clock_memo_tetx", "write memo text");
    }

    public void setClock_memo_tetx(String text) {
        prefs.edit().putString("clock_memo_tetx", text).apply();
    }

    public int getClock_memo_size() {
        return prefs.getInt("clock_memo_size", 20);
    }

    public void setClock_memo_size(int size) {
        putInt("clock_memo_size", size);
    }

    public int getClock_font_size() {
        return prefs.getInt("clock_font_size", 30);
    }

    public void setClock_font_size(int size) {
        putInt("clock_font_size", size);
    }

    public int getClock_font_number() {
        return prefs.getInt("clock_font_number", 0);
    }

    public void setClock_font_number(int number) {
        putInt("clock_font_number", number);
    }

    public int getClock_color_value() {
        return prefs.getInt("clock_color_value", Color.WHITE);
    }

    public void setClock_color_value(int color) {
        putInt("clock_color_value", color);
    }

    public int getClok_selected_number() {
        // This key matches the one setClock_selected_number writes. The default of 0 selects the
        // first analog face in ClockSettings.
        return prefs.getInt("clock_selected_number", 0);
    }

    public void setClock_selected_number(int number) {
        putInt("clock_selected_number", number);
    }

    public boolean getBabttery_status() {
        // Defaults across the flags: battery and double tap on; single tap, fling, notification
        // service and main service off.
        return prefs.getBoolean("babttery_status", true);
    }

    public void setBabttery_status(boolean on) {
        putBoolean("babttery_status", on);
    }

    public boolean getDoubble_tap() {
        return prefs.getBoolean("doubble_tap", true);
    }

    public void setDoubble_tap(boolean on) {
        putBoolean("doubble_tap", on);
    }

    public boolean getFiling_tap() {
        return prefs.getBoolean("filing_tap", false);
    }

    public void setFiling_tap(boolean on) {
        putBoolean("filing_tap", on);
    }

    public boolean getSingle_tap() {
        return prefs.getBoolean("single_tap", false);
    }

    public void setSingle_tap(boolean on) {
        putBoolean("single_tap", on);
    }

    public boolean getNoti_service() {
        return prefs.getBoolean("noti_service", false);
    }

    public void setNoti_service(boolean on) {
        putBoolean("noti_service", on);
    }

    public boolean getClock_mainservice() {
        return prefs.getBoolean("clock_mainservice", false);
    }

    public void setClock_mainservice(boolean on) {
        putBoolean("clock_mainservice", on);
    }

    /**
     * The stored slider value, 0 to 100, as a float so that dividing by 100 gives 0 to 1.
     */
    public float getAmoled_scrren_brightness() {
        // Stored as an int and widened to a float; the default is 50.
        return prefs.getInt("amoled_scrren_brightness", 50);
    }

    public void setAmoled_scrren_brightness(int brightness) {
        putInt("amoled_scrren_brightness", brightness);
    }
}
