package app.di2;

import dagger.internal.Factory;

/**
 * Provides the help center article on contacting us, under the help center URL of the current locale
 * (the same article getFaqPathProvider opens), read on every get.
 */
public final class ContactUsUrlProvider implements Factory<String> {
    public final HelpCenterBaseUrlProvider helpCenterBaseUrlProvider;

    public ContactUsUrlProvider(HelpCenterBaseUrlProvider helpCenterBaseUrlProvider) {
        this.helpCenterBaseUrlProvider = helpCenterBaseUrlProvider;
    }

    @Override
    public String get() {
        return helpCenterBaseUrlProvider.get() + "/contact-us";
    }
}
