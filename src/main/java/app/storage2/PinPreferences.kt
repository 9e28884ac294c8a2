/*
 * Stores a PIN, a nullable skip flag and a passkey flag in one shared preferences file for the
 * device session. hasKey compares a given PIN with the stored one by plain string equality, and
 * isActive reports whether a PIN is currently saved.
 */
package app.storage2

import android.content.SharedPreferences
import app.prefs.NullableBooleanPreference
import app.prefs.booleanPref
import app.prefs.stringPref

/**
 * Stores stuff related to PIN authentication
 */
class PinPreferences(private val sharedPreferences: SharedPreferences) : DeviceSessionStore {

    private val skipPinPreference = NullableBooleanPreference(sharedPreferences, "skipPin", true)
    private var skipPin: Boolean? by skipPinPreference

    private val savedPinPreference = stringPref(sharedPreferences, "savedPin", migrate = true)
    private var savedPin: String? by savedPinPreference

    private val passkeySupportPreference = booleanPref(sharedPreferences, false, "passkeySupport")
    private var passkeySupport: Boolean by passkeySupportPreference


    override fun getLastState() = skipPin

    override fun isLocked() = passkeySupport

    /**
     * commit writes synchronously, unlike apply, so the wipe is on disk before this method
     * returns.
     */
    override fun clear() {
        sharedPreferences.edit().clear().commit()
    }

    override fun resetSession() {
        sharedPreferences.edit().remove("savedPin").commit()
    }

    override fun setToken(pin: String) {
        savedPin = pin
    }

    override fun hasKey(pin: String) = pin == savedPin

    override fun setFlag(flag: Boolean?) {
        skipPin = flag
    }

    override fun setEnabled(enabled: Boolean) {
        passkeySupport = enabled
    }

    /**
     * Both conditions must hold: the key must exist and its value must read as non-null.
     */
    override fun isActive() = sharedPreferences.contains("savedPin") && savedPin != null
}
