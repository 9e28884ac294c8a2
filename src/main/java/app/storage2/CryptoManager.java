package app.storage2;

import crypto.EncryptedData;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.jetbrains.annotations.NotNull;

public interface CryptoManager {
    /**
     * Both methods throw checked crypto or I/O exceptions, which callers must handle.
     */
    @NotNull
    EncryptedData encrypt(@NotNull String data, @NotNull String key) throws GeneralSecurityException, IOException;

    @NotNull
    String getKey() throws GeneralSecurityException, IOException;

    void setKey(@NotNull String key);
}
