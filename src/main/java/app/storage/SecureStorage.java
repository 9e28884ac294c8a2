package app.storage;

import crypto.AesCryptor;
import crypto.AesEncryptedData;
import crypto.EncryptedData;
import crypto.Validation;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.nordedex.encryptionlib.CryptorException;

import prefs.EditorUtils;

public class SecureStorage {

    public PreferenceStore preferences;

    /**
     * Base64 salt for the encryption key; null when the key is absent.
     */
    public final String getEncryptionSalt() {
        return preferences.sharedPreferences.getString("encryptionSalt", null);
    }

    public final String getEncryptionHmac() {
        return preferences.sharedPreferences.getString("encryptionhmac", null);
    }

    public final String getInstallationId() {
        // Generates and stores a random UUID on first use, so later calls return the same ID that
        // the PIN keys are derived from.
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
        // The value may be stored as a string; parsing is tried next, and if that fails the
        // original ClassCastException is rethrown.
        try {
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
        // null stores an empty string rather than removing the key.
        if (str == null) {
            EditorUtils.apply(this.preferences.sharedPreferences.edit().putString("encryptedPin", ""));
            return;
        }
        AesCryptor paddingScheme = new AesCryptor();
        // Flag 2 is Base64.NO_WRAP: no line breaks.
        byte[] salt = Base64.decode(getEncryptionSalt(), 2);
        byte[] hmac_salt = Base64.decode(getEncryptionHmac(), 2);
        String installationId = getInstallationId();
        // Both keys come from the installation ID with different salts, so a changed ID leaves
        // earlier ciphertexts unreadable.
        SecretKeySpec enckey = paddingScheme.deriveKey(installationId.toCharArray(), salt);
        SecretKeySpec hmacKey = paddingScheme.deriveKey(installationId.toCharArray(), hmac_salt);
        // getBytes uses the platform default charset.
        byte[] plaintext = str.getBytes();
        Validation.checkNotNull(plaintext, "Plaintext cannot be null.");
        // A fresh random 16-byte IV per call, one AES block.
        byte[] iv = new byte[16];
        AesCryptor.random.nextBytes(iv);
        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, enckey, new IvParameterSpec(iv));
            byte[] doFinal = cipher.doFinal(plaintext);
            EncryptedData dcsEncrypted = new AesEncryptedData(iv, doFinal);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            byte[] ciphertext = dcsEncrypted.toByteArray();
            // the MAC covers everything except the trailing 32-byte HMAC slot
            byte[] dataToMac = new byte[ciphertext.length - 32];
            System.arraycopy(ciphertext, 0, dataToMac, 0, dataToMac.length);
            // The data is serialized again once the HMAC is filled in.
            dcsEncrypted.hmac = mac.doFinal(dataToMac);
            encrypted = dcsEncrypted.toByteArray();
        } catch (GeneralSecurityException e) {
            // Crypto failures surface as CryptorException and nothing is written.
            throw new CryptorException("Failed to generate ciphertext.", e);
        }
        SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
        String eefEncrypted = Base64.encodeToString(encrypted, 2);
        if (eefEncrypted == null) {
            eefEncrypted = "";
        }
        EditorUtils.apply(sharedPreferences.edit().putString("encryptedPin", eefEncrypted));
    }
}
