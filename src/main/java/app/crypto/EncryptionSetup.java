package app.crypto;

import android.content.Context;
import android.util.Base64;

import app.security.SecurityPrefs;
import app.storage.PreferenceStore;
import app.storage.SecureStorage;

import java.security.SecureRandom;

import net.nordedex.ValueStore;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

/**
 * The one-time encryption setup of the secure storage: writes fresh random salts for the PIN's
 * encryption and HMAC keys and the installation ID they are derived from, then checks that both
 * keys can be derived. Callers hold LOCK and run it only while securityPrefs is not initialized.
 */
public final class EncryptionSetup {
    public static final Object LOCK = new Object();

    /** JNCryptor's salt length in bytes. */
    private static final int SALT_LENGTH = 8;

    public SecurityPrefs securityPrefs;
    public ValueStore valueStore;
    public SecureStorage secureStorage;
    public Context context;

    public void initialize() throws CryptorException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH];
        byte[] hmacSalt = new byte[SALT_LENGTH];
        random.nextBytes(salt);
        random.nextBytes(hmacSalt);
        String installationId = secureStorage.getInstallationId();
        AES256JNCryptor cryptor = new AES256JNCryptor();
        // Derive both keys before anything is stored, so a failure leaves the setup undone.
        cryptor.keyForPassword(installationId.toCharArray(), salt);
        cryptor.keyForPassword(installationId.toCharArray(), hmacSalt);
        PreferenceStore.PreferenceEditor editor = secureStorage.preferences.newEditor();
        // Flag 2 is Base64.NO_WRAP, the form SecureStorage decodes.
        editor.editor.putString("encryptionSalt", Base64.encodeToString(salt, Base64.NO_WRAP));
        editor.editor.putString("encryptionhmac", Base64.encodeToString(hmacSalt, Base64.NO_WRAP));
        editor.apply();
    }
}
