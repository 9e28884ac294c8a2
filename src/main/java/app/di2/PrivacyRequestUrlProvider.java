package app.di2;

import dagger.internal.Factory;

/**
 * Provides the help center article on privacy requests, under the help center URL of the current locale
 * (the same article getFaqPathProvider opens), read on every get.
 */
public final class PrivacyRequestUrlProvider implements Factory<String> {
    public final HelpCenterBaseUrlProvider helpCenterBaseUrlProvider;

    public PrivacyRequestUrlProvider(HelpCenterBaseUrlProvider helpCenterBaseUrlProvider) {
        this.helpCenterBaseUrlProvider = helpCenterBaseUrlProvider;
    }

    @Override
    public String get() {
        return helpCenterBaseUrlProvider.get() + "/privacy-request";
    }
}
