/*
 * Creates shared preferences with AES256-SIV key encryption and AES256-GCM value encryption under
 * a master key from MasterKeys, and deletes a preferences file by name.
 */
package app.storage2

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPrefsFactory(private val context: Application): CryptoManager {

    /**
     * Returns the alias of the AES256-GCM master key and creates the key if it does not exist yet.
     */
    override fun getKeyScheme(): String {
        return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    }

    /**
     * Deletes the whole named shared preferences file through the Application context.
     */
    override fun clearKeyFromStore(prefsFilename: String) {
        context.deleteSharedPreferences(prefsFilename)
    }

    override fun encrypt(masterKeyAlias: String, prefsFilename: String): EncryptedSharedPreferences {
        return EncryptedSharedPreferences.create(
            prefsFilename,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    }
}
