/*
 * Singleton error configuration that pairs the additional_info_ssn_error string resource with a
 * retryable flag. Both values are constants, so every caller shares the one instance.
 */
package app.validation.rules;

import identityconfig.ErrorConfiguration;

import melbevan.StringResources;

import org.jetbrains.annotations.NotNull;

public final class SsnErrorFlag implements ErrorConfiguration {
    @NotNull
    public static final SsnErrorFlag instance = new SsnErrorFlag();

    @Override
    public final int errorCode() {
        return StringResources.additional_info_ssn_error;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }
}
