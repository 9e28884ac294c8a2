/*
 * Reads and writes app values in a PreferenceStore: two Base64 salts, a lazily created
 * installation id, a PIN offset, an XSD ETag and an encrypted PIN. setEncryptedPin derives its
 * keys from the installation id and both salt entries, so it relies on those salts being present.
 */
package app.storage;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.UUID;

import javax.crypto.SecretKey;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

public class SecureStorage {

    /**
     * Must be assigned before any method runs; every accessor reads through it.
     */
    public PreferenceStore preferences;

    public final String getEncryptionSalt() {
        return preferences.sharedPreferences.getString("encryptionSalt", null);
    }

    public final String getEncryptionHmac() {
        return preferences.sharedPreferences.getString("encryptionhmac", null);
    }

    public final String getInstallationId() {
        // The first call that finds no id, or an empty one, generates a random UUID and stores it,
        // so later calls return that same id.
        String uuid = this.preferences.sharedPreferences.getString("installationID", "");
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            PreferenceStore.PreferenceEditor editor = this.preferences.newEditor();
            editor.editor.putString("installationID", uuid);
            editor.apply();
        }
        return uuid;
    }

    public final int getPinOffset() {
        SharedPreferences prefs = preferences.sharedPreferences;
        int iValue;
        try {
            // Accepts the offset stored as an int or as a numeric string. A stored "7" makes
            // getInt throw ClassCastException, and parseInt then returns 7. If that also fails,
            // the original ClassCastException is rethrown. A missing entry gives 0.
            iValue = prefs.getInt("pinOffset", 0);
        } catch (ClassCastException e) {
            try {
                iValue = Integer.parseInt(prefs.getString("pinOffset", "" + 0));
            } catch (Exception e2) {
                throw e;
            }
        }
        return iValue;
    }

    public final void setXsdETag(String str) {
        PreferenceStore.PreferenceEditor editor = preferences.newEditor();
        editor.editor.putString("xsdETag", str);
        editor.apply();
    }

    public final void setEncryptedPin(String str) throws CryptorException {
        if (str == null) {
            // Null clears the stored PIN by writing an empty string rather than removing the key.
            this.preferences.sharedPreferences.edit().putString("encryptedPin", "").apply();
            return;
        }
        AES256JNCryptor cryptor = new AES256JNCryptor();
        byte[] salt = Base64.decode(getEncryptionSalt(), 2);
        byte[] hmac_salt = Base64.decode(getEncryptionHmac(), 2);
        String installationId = getInstallationId();
        // The encryption and HMAC keys come from the same installation-id password with different
        // salts.
        SecretKey enckey = cryptor.keyForPassword(installationId.toCharArray(), salt);
        SecretKey hmacKey = cryptor.keyForPassword(installationId.toCharArray(), hmac_salt);
        byte[] plaintext = str.getBytes();
        // JNCryptor's format: AES-256-CBC with a fresh random IV, followed by an HMAC-SHA256 over
        // everything before it. Crypto failures surface as CryptorException and nothing is
        // written.
        byte[] encrypted = cryptor.encryptData(plaintext, enckey, hmacKey);
        SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
        String eefEncrypted = Base64.encodeToString(encrypted, 2);
        if (eefEncrypted == null) {
            eefEncrypted = "";
        }
        sharedPreferences.edit().putString("encryptedPin", eefEncrypted).apply();
    }
}
