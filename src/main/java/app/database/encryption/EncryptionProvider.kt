package app.database.encryption

import android.content.Context
import android.content.SharedPreferences
import app.network.Cache
import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * The keys that open the messaging SDK's encrypted databases: [keyManager] reads them from the
 * Android key store, where a key is either kept as is or wrapped with an RSA pair whose wrapped
 * form lives in the SDK's preferences.
 */
class EncryptionProvider private constructor(context: Context) {

    val keyManager = KeyManager(KeyPairHelper(context))

    class KeyManager internal constructor(val keyPairHelper: KeyPairHelper) {

        /** The key kept in [keyStore] under [alias]. */
        fun getSecretKey(alias: String, keyStore: KeyStore): SecretKey =
            keyStore.getKey(alias, null) as SecretKey

        /** Whether [alias] names an RSA pair that wraps the key, rather than the key itself. */
        fun usesWrappedKey(alias: String, keyStore: KeyStore): Boolean =
            keyStore.entryInstanceOf(alias, KeyStore.PrivateKeyEntry::class.java)
    }

    class KeyPairHelper internal constructor(val context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("smi_wrapped_keys", Context.MODE_PRIVATE)
    }

    companion object {
        /** One provider a process, made from the application context. */
        val encryptionProviderCache = Cache<EncryptionProvider, Context>({ EncryptionProvider(it) })
    }
}
