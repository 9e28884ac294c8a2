/*
 * Builds a SQLCipher-encrypted Room database from a Context, deriving its passphrase from a key
 * held in the Android KeyStore. The creation lambda handed to Cache resolves the database name,
 * which also serves as the key alias, then obtains an HMAC-SHA256 key. That key is generated in
 * the KeyStore on first use, read back through the key manager, or, when the key manager reports a
 * wrapped key, unwrapped with an RSA pair from a Base64 value in preferences. The configured
 * hmacInput is signed with that key, and the Base64 text of the result becomes the passphrase
 * passed to dbCreator.
 */
package app.database.encryption

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.room.RoomDatabase
import app.network.Cache
import storage.AppDatabaseConfig
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Subclasses supply an optional name prefix and a function that builds the concrete Room database
 * from the context, resolved name and SQLCipher helper factory.
 */
abstract class EncryptedDatabaseFactory<T : RoomDatabase>(
    dbName: String?,
    dbCreator: (Context, String, SupportOpenHelperFactory) -> T
) : Cache<T, Context>({ context ->
    System.loadLibrary("sqlcipher")
    val resolvedDbName = DatabaseNameResolver.resolveDatabaseName(context, dbName)
    /**
     * The resolved name is also the KeyStore and preferences alias, so each database name has its
     * own key; a different name leads to a different key and passphrase.
     */
    val configKey = DatabaseNameResolver.resolveDatabaseName(context, dbName)
    val config = AppDatabaseConfig.cache.getOrCreate(context.applicationContext)
    val hmacMacInput = config.hmacInput
    val encryptionProvider = EncryptionProvider.encryptionProviderCache.getOrCreate(context.applicationContext)
    val keyManager = encryptionProvider.keyManager
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    /**
     * With no entry under the alias, an HMAC-SHA256 signing key is generated inside the KeyStore
     * and then read back through the key manager rather than taken from generateKey's return
     * value.
     */
    val secretKey: SecretKey = if (!keyStore.containsAlias(configKey)) {
        val keyGenerator = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore")
        val keyGenSpec = KeyGenParameterSpec.Builder(
            configKey, KeyProperties.PURPOSE_SIGN
        ).build()
        keyGenerator.init(keyGenSpec)
        keyGenerator.generateKey()
        keyManager.getSecretKey(configKey, keyStore)
    } else {
        // For an existing alias the key manager chooses the path: an RSA-wrapped key kept in
        // preferences, or a key read directly from the KeyStore.
        val isRsa = keyManager.usesWrappedKey(configKey, keyStore)
        if (isRsa) {
            // Stored HMAC key wrapped with an RSA key pair
            val aesWrappingKeyAlias = configKey
            val keyPairHelper = keyManager.keyPairHelper
            // The same PKCS#1 RSA cipher either unwraps a stored key or wraps a newly generated
            // one.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val aesWrappingKeyKeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!aesWrappingKeyKeyStore.containsAlias(aesWrappingKeyAlias)) {
                val startDate = GregorianCalendar()
                // The self-signed certificate of the wrapping pair is valid from now for 100
                // years.
                val endDate = GregorianCalendar().apply { add(Calendar.YEAR, 100) }
                val keyGenParameterSpec = KeyPairGeneratorSpec.Builder(keyPairHelper.context)
                    .setAlias(aesWrappingKeyAlias)
                    .setSubject(X500Principal("CN=$aesWrappingKeyAlias"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(startDate.time)
                    .setEndDate(endDate.time)
                    .build()
                val keyGen = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore"
                )
                keyGen.initialize(keyGenParameterSpec)
                keyGen.generateKeyPair()
            }
            // Reads the RSA pair under the shared alias; the cast throws if that alias holds
            // another kind of entry.
            val entry = aesWrappingKeyKeyStore.getEntry(aesWrappingKeyAlias, null) as KeyStore.PrivateKeyEntry
            val publicKey: PublicKey = entry.certificate.publicKey
            val privateKey: PrivateKey = entry.privateKey
            val keyPair = KeyPair(publicKey, privateKey)
            val prefs = keyPairHelper.preferences
            // A missing preference means no wrapped key has been stored yet, which leads to the
            // generate-and-wrap branch.
            val encodedWrappedKey = prefs.getString(configKey, null)
            val wrappedKey = encodedWrappedKey?.let { Base64.decode(it, Base64.DEFAULT) }
            if (wrappedKey != null) {
                cipher.init(Cipher.UNWRAP_MODE, keyPair.private)
                cipher.unwrap(wrappedKey, KeyProperties.KEY_ALGORITHM_AES, Cipher.SECRET_KEY) as SecretKey
            } else {
                // generate new key and wrap it.
                val aesKeyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
                aesKeyGen.init(SecureRandom())
                val newSecretKey = aesKeyGen.generateKey()
                cipher.init(Cipher.WRAP_MODE, keyPair.public)
                // The wrapped bytes are saved as Base64 under the same alias, so a later open that
                // finds this value unwraps it instead of generating another key.
                val keyToStore = Base64.encodeToString(cipher.wrap(newSecretKey), Base64.DEFAULT)
                prefs.edit().putString(configKey, keyToStore).apply()
                newSecretKey
            }
        } else {
            keyManager.getSecretKey(configKey, keyStore)
        }
    }
    val hmac = Mac.getInstance("HmacSHA256")
    hmac.init(secretKey)
    /**
     * The same key and hmacInput always give the same passphrase; Base64.DEFAULT ends its output
     * with a newline that becomes part of it, so changing the flags, the input or the key leaves
     * the existing database unopenable.
     */
    val hmacKey = Base64.encodeToString(hmac.doFinal(hmacMacInput.toByteArray()), Base64.DEFAULT)
    /**
     * The passphrase is the UTF-8 bytes of the Base64 text, not the raw MAC output.
     */
    val factory = SupportOpenHelperFactory(hmacKey.toByteArray())

    dbCreator(context, resolvedDbName, factory)
}) {

    companion object DatabaseNameResolver {
        /**
         * Example: a configured databaseName of "app.db" gives "app.db" for a null dbName and
         * "chat-app.db" for dbName "chat".
         */
        fun resolveDatabaseName(context: Context, dbName: String?): String {
            AppDatabaseConfig.cache.getOrCreate(context.applicationContext)
            return if (dbName == null) {
                AppDatabaseConfig.cache.getOrCreate(context.applicationContext).databaseName
            } else {
                "$dbName-${AppDatabaseConfig.cache.getOrCreate(context.applicationContext).databaseName}"
            }
        }
    }
}
