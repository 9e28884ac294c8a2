package app.di2;

import dagger.internal.Factory;

/**
 * Provides the help center article on linking a bank account to savings, under the help center URL of the current locale
 * (the same article getFaqPathProvider opens), read on every get.
 */
public final class LinkBankAccountSavingsUrlProvider implements Factory<String> {
    public final HelpCenterBaseUrlProvider helpCenterBaseUrlProvider;

    public LinkBankAccountSavingsUrlProvider(HelpCenterBaseUrlProvider helpCenterBaseUrlProvider) {
        this.helpCenterBaseUrlProvider = helpCenterBaseUrlProvider;
    }

    @Override
    public String get() {
        return helpCenterBaseUrlProvider.get() + "/link-bank-account-savings";
    }
}
