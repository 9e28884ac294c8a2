/*
 * Keeps one boolean preference, false by default; clear removes every entry in these preferences,
 * not only this flag.
 */
package app.storage2

import android.content.SharedPreferences
import app.core.Clearable
import app.prefs.booleanPref

class EncryptionFlagStore(private val sharedPreferences: SharedPreferences) : Clearable {

    private val encryptionDisabledPreference = booleanPref(sharedPreferences, false)
    var encryptedSharedPreferencesDisabled by encryptionDisabledPreference

    override fun clear() = sharedPreferences.edit().clear().apply()
}
