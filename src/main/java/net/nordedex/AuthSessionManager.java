/*
 * Lazily created process-wide holder for auth session state. The first getInstance call builds a
 * manager with no keys, no key store and initialized false, then attaches a DefaultSecureStorage
 * over the app's private "AuthPreferences" shared preferences; later calls return that same object
 * and ignore their context.
 */
package net.nordedex;

import android.content.Context;

import crypto.CryptoKeyStore;
import app.storage.DefaultSecureStorage;
import app.storage.PreferenceStore;

import javax.crypto.spec.SecretKeySpec;

public final class AuthSessionManager {
    public static AuthSessionManager instance;
    public SecretKeySpec encryptionKey;
    public CryptoKeyStore keyStore;
    public SecretKeySpec macKey;
    public DefaultSecureStorage preferences;
    public boolean initialized;

    public static AuthSessionManager getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not keep an Activity alive.
            Context appContext = context.getApplicationContext();
            AuthSessionManager manager = new AuthSessionManager();
            manager.encryptionKey = null;
            manager.macKey = null;
            manager.keyStore = null;
            manager.initialized = false;
            instance = manager;
            DefaultSecureStorage securePlatformStore = new DefaultSecureStorage();
            PreferenceStore preferenceStore = new PreferenceStore(appContext.getSharedPreferences("AuthPreferences", Context.MODE_PRIVATE));
            securePlatformStore.preferences = preferenceStore;
            manager.preferences = securePlatformStore;
        }
        return instance;
    }
}
