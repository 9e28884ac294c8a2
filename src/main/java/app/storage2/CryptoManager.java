/*
 * encrypt yields EncryptedSharedPreferences, and both it and getKeyScheme may throw
 * GeneralSecurityException or IOException, which callers must handle. clearKeyFromStore declares
 * no checked exceptions.
 */
package app.storage2;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.jetbrains.annotations.NotNull;

public interface CryptoManager {
    @NotNull
    EncryptedSharedPreferences encrypt(@NotNull String masterKeyAlias, @NotNull String prefsFilename) throws GeneralSecurityException, IOException;

    @NotNull
    String getKeyScheme() throws GeneralSecurityException, IOException;

    void clearKeyFromStore(@NotNull String prefsFilename);
}
