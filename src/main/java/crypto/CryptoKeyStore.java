package crypto;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.SecretKey;

/**
 * A secret key held in the Android KeyStore under one alias.
 */
public final class CryptoKeyStore {
    private final String alias;

    public CryptoKeyStore(String alias) {
        this.alias = alias;
    }

    /** The key stored under the alias, or null when none is. */
    public SecretKey getKey() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(alias, null);
    }
}
