/*
 * Stateless singleton that gives the fixed analytics event name for encryption errors through
 * StandardNamed.
 */
package app.storage2;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

/**
 * Event name for encryption errors.
 */
public final class EncryptionErrorType implements StandardNamed {
    @NotNull
    public static final EncryptionErrorType INSTANCE = new EncryptionErrorType();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_encryption_error";
    }
}
