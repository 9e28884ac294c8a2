package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether the one-time encryption setup has run: it has when the private "AuthPreferences"
 * file holds both key salts that EncryptionSetup writes and SecureStorage derives the PIN keys
 * from.
 */
public class SecurityPrefs {
    private final SharedPreferences preferences;

    public SecurityPrefs(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("AuthPreferences", Context.MODE_PRIVATE);
    }

    public boolean isInitialized() {
        return preferences.getString("encryptionSalt", null) != null
                && preferences.getString("encryptionhmac", null) != null;
    }
}
