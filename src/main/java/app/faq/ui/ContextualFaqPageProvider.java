/*
 * A dagger factory that builds a FaqPathProvider. Each get() reads all thirteen injected sources
 * again, casts the untyped results to their expected types, and passes them by position to the
 * FaqPathProvider constructor. Field names do not describe their values: get() uses labelProvider
 * for the help center base URL, languageProvider for the HelpConfig, and schedulerProvider for the
 * DevicePrintSource.
 */
package app.faq.ui;

import analytics.CombinedAnalyticsTracker;

import app.config.SwitchingSupplier;

import app.di2.ContactUsUrlProvider;
import app.di2.CantBeVerifiedUrlProvider;
import app.di2.HelpCenterBaseUrlProvider;
import app.di2.LinkBankAccountSavingsUrlProvider;
import app.di2.LocaleResolverRegionProvider;
import app.di2.MicrodepositsUrlProvider;
import app.di2.PrivacyRequestUrlProvider;

import app.help.HelpConfig;

import app.web.nav.WebPathProvider;

import device.blackbox.DevicePrintSource;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import java.util.Locale;

public final class ContextualFaqPageProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<WebPathProvider> userProvider;

    public final javax.inject.Provider<AuthPublicGateway> authGatewayProvider;

    public final dagger.internal.Provider analyticsProvider;

    public final HelpCenterBaseUrlProvider labelProvider;

    public final LinkBankAccountSavingsUrlProvider titleProvider;

    public final CantBeVerifiedUrlProvider bodyProvider;

    public final MicrodepositsUrlProvider footerProvider;

    public final SwitchingSupplier contactProvider;

    public final PrivacyRequestUrlProvider ctaProvider;

    public final ContactUsUrlProvider localeProvider;

    public final LocaleResolverRegionProvider languageProvider;

    public final javax.inject.Provider<DevicePrintSource> schedulerProvider;

    public final dagger.internal.Provider localeSupplier;

    public ContextualFaqPageProvider(javax.inject.Provider userProvider, javax.inject.Provider authGatewayProvider, dagger.internal.Provider analyticsProvider, HelpCenterBaseUrlProvider labelProvider, LinkBankAccountSavingsUrlProvider titleProvider, CantBeVerifiedUrlProvider bodyProvider, MicrodepositsUrlProvider footerProvider, SwitchingSupplier contactProvider, PrivacyRequestUrlProvider ctaProvider, ContactUsUrlProvider localeProvider, LocaleResolverRegionProvider languageProvider, javax.inject.Provider schedulerProvider, dagger.internal.Provider localeSupplier) {
        this.userProvider = userProvider;
        this.authGatewayProvider = authGatewayProvider;
        this.analyticsProvider = analyticsProvider;
        this.labelProvider = labelProvider;
        this.titleProvider = titleProvider;
        this.bodyProvider = bodyProvider;
        this.footerProvider = footerProvider;
        this.contactProvider = contactProvider;
        this.ctaProvider = ctaProvider;
        this.localeProvider = localeProvider;
        this.languageProvider = languageProvider;
        this.schedulerProvider = schedulerProvider;
        this.localeSupplier = localeSupplier;
    }

    /**
     * Nothing is cached: each call fetches every value again and returns a new FaqPathProvider, so
     * two calls can see different URLs or a different locale if the sources change between them.
     */
    @Override // dagger.internal.Factory
    public final Object get() {
        WebPathProvider webPathProvider = this.userProvider.get();
        AuthPublicGateway authPublicGateway = this.authGatewayProvider.get();
        // The analytics and locale sources are raw dagger providers, so this cast and the Locale
        // cast below throw ClassCastException if they hand out another type.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsProvider.get();
        // Each String cast throws ClassCastException on a value of another type; null passes
        // through the cast unchanged.
        String helpCenterBaseUrl = (String) this.labelProvider.get();
        String linkBankAccountSavingsUrl = (String) this.titleProvider.get();
        String cantBeVerifiedUrl = (String) this.bodyProvider.get();
        String microdepositsUrl = (String) this.footerProvider.get();
        String switchedUrl = (String) this.contactProvider.get();
        String privacyRequestUrl = (String) this.ctaProvider.get();
        String contactUsUrl = (String) this.localeProvider.get();
        HelpConfig helpConfig = (HelpConfig) this.languageProvider.get();
        DevicePrintSource devicePrintSource = this.schedulerProvider.get();
        Locale locale = (Locale) this.localeSupplier.get();

        // Arguments are positional, and eight of them in a row are Strings, so swapping two URLs
        // would still compile; the order must match the FaqPathProvider constructor exactly.
        return new FaqPathProvider(webPathProvider, authPublicGateway, combinedAnalyticsTracker, helpCenterBaseUrl, linkBankAccountSavingsUrl, cantBeVerifiedUrl, microdepositsUrl, switchedUrl, privacyRequestUrl, contactUsUrl, helpConfig, devicePrintSource, locale);
    }
}
