/*
 * Singleton error configuration that pairs the additional_info_nin_error string resource with a
 * non-retryable flag. Both values are constants, so every caller shares the one instance.
 */
package app.validation.rules;

import identityconfig.ErrorConfiguration;

import melbevan.StringResources;

import org.jetbrains.annotations.NotNull;

public final class NinErrorFlag implements ErrorConfiguration {
    @NotNull
    public static final NinErrorFlag instance = new NinErrorFlag();

    @Override
    public final int errorCode() {
        return StringResources.additional_info_nin_error;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }
}
