package app.di2;

import dagger.internal.Factory;

/**
 * Provides the help center article on microdeposits, under the help center URL of the current locale
 * (the same article getFaqPathProvider opens), read on every get.
 */
public final class MicrodepositsUrlProvider implements Factory<String> {
    public final HelpCenterBaseUrlProvider helpCenterBaseUrlProvider;

    public MicrodepositsUrlProvider(HelpCenterBaseUrlProvider helpCenterBaseUrlProvider) {
        this.helpCenterBaseUrlProvider = helpCenterBaseUrlProvider;
    }

    @Override
    public String get() {
        return helpCenterBaseUrlProvider.get() + "/microdeposits";
    }
}
