package app.di2;

import dagger.internal.Factory;

/**
 * Provides the help center article on a bank account that cannot be verified, under the help center URL of the current locale
 * (the same article getFaqPathProvider opens), read on every get.
 */
public final class CantBeVerifiedUrlProvider implements Factory<String> {
    public final HelpCenterBaseUrlProvider helpCenterBaseUrlProvider;

    public CantBeVerifiedUrlProvider(HelpCenterBaseUrlProvider helpCenterBaseUrlProvider) {
        this.helpCenterBaseUrlProvider = helpCenterBaseUrlProvider;
    }

    @Override
    public String get() {
        return helpCenterBaseUrlProvider.get() + "/bank-account-cannot-be-verified";
    }
}
