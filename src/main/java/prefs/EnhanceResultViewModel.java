/*
 * Wraps the app-private SharedPreferences file named after the package plus "_preferences". One
 * Editor is created up front and shared by every write. Reads go straight to the preferences,
 * while each put applies at once: memory is updated now and disk is written asynchronously. A read
 * right after a put in the same process already sees the new value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences holder (token, firebase_token, current_language_code, current_day,
 * free_swap_image/free_swap_video/free_ai_art, count_permission_noti ...). AppContainer's
 * preferences instance (kind 15) wraps one; its target/store/prefs/preferences/settings are this.
 */
public final class EnhanceResultViewModel {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public EnhanceResultViewModel(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Unlike putBoolean, this takes the value before the key.
     */
    public void putInt(int value, String key) {
        editor.putInt(key, value);
        editor.apply();
    }
}
