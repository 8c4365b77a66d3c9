/*
 * Opens a private shared preferences file for session data once, along with an editor, and reads
 * the stored user id.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A class to store user details
 */
public class SessionPrefs {
    /**
     * The constructor does not read this field; it passes the same name as a literal.
     */
    public String prefsName = "avis_learning";
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionPrefs(Context context) {
        // Prepare SharedPreferences object
        preferences = context.getSharedPreferences("avis_learning", Context.MODE_PRIVATE);

        // Prepare Editor
        editor = preferences.edit();

    }

    public String getUserId() {
        // Gives an empty string when no user id has been stored.
        return preferences.getString("user_id", "");
    }
}
