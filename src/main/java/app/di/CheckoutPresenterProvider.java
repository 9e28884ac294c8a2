/*
 * Dagger factory whose get() builds a new EnvelopeEventHandlerImpl from the values of its held
 * providers. Most values are resolved right away, in the order of the constructor arguments. These
 * are the application, the analytics tracker, the device print source, the auth gateway, the user,
 * the device identity store, a String from the ProviderSelector, the web path provider, the
 * scheduler and the retry config. The value behind providerRef is wrapped with DoubleCheck.lazy
 * and is deferred. The CookiesCache comes from a PresenterProvider, which builds a fresh cache on
 * each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import android.app.Application;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;

import io.reactivex.rxjava3.core.Scheduler;

import analytics.CombinedAnalyticsTracker;



import app.network.core.RetryConfig;
import app.storage2.DeviceIdentityStore;
import app.user2.User2;
import app.web.nav.WebPathProvider;

import device.blackbox.DevicePrintSource;

import wallet.googlepay.ProviderSelector;

public final class CheckoutPresenterProvider implements Factory {
    /**
     * Held as a Factory rather than a Provider, and its get() result is cast to Application.
     */
    public final Factory applicationHolder;
    public final Provider analyticsProvider;
    public final Provider<DevicePrintSource> devicePrintSourceProvider;
    public final Provider<AuthPublicGateway> authGatewayProvider;
    public final Provider<User2> userProvider;
    public final Provider deviceIdentityProvider;
    /**
     * Supplies the String argument that the handler receives.
     */
    public final ProviderSelector providerSelector;
    public final Provider<WebPathProvider> webPathProvider;
    public final Provider providerRef;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<RetryConfig> retryConfigProvider;
    /**
     * Its get() result is cast to CookiesCache. Because PresenterProvider creates a new cache per
     * call, each handler gets its own cache.
     */
    public final PresenterProvider cookiesCacheProvider;

    public CheckoutPresenterProvider(Factory applicationHolder, Provider dependencyProvider, Provider provider2, Provider provider22, Provider provider23, Provider dependencyProvider2, ProviderSelector providerSelector, Provider provider24, Provider providerRef, Provider provider25, Provider provider26, PresenterProvider presenterProvider) {
        this.applicationHolder = applicationHolder;
        this.analyticsProvider = dependencyProvider;
        this.devicePrintSourceProvider = provider2;
        this.authGatewayProvider = provider22;
        this.userProvider = provider23;
        this.deviceIdentityProvider = dependencyProvider2;
        this.providerSelector = providerSelector;
        this.webPathProvider = provider24;
        this.providerRef = providerRef;
        this.schedulerProvider = provider25;
        this.retryConfigProvider = provider26;
        this.cookiesCacheProvider = presenterProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each eager provider is queried once per get(). A value of any other type fails its cast
        // with ClassCastException before the handler is built.
        Application application = (Application) this.applicationHolder.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsProvider.get();
        DevicePrintSource devicePrintSource = (DevicePrintSource) this.devicePrintSourceProvider.get();
        AuthPublicGateway authPublicGateway = (AuthPublicGateway) this.authGatewayProvider.get();
        User2 user2 = (User2) this.userProvider.get();
        DeviceIdentityStore deviceIdentityStore = (DeviceIdentityStore) this.deviceIdentityProvider.get();
        String str = (String) this.providerSelector.get();
        WebPathProvider webPathProvider = (WebPathProvider) this.webPathProvider.get();
        // DoubleCheck.lazy defers providerRef.get() until the Lazy is first read and then returns
        // that same value on later reads.
        Lazy lazyProvider = DoubleCheck.lazy(this.providerRef);
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        RetryConfig retryConfig = (RetryConfig) this.retryConfigProvider.get();
        // The argument order must match the EnvelopeEventHandlerImpl constructor. The cookies
        // cache is fetched last, during this call.
        return new EnvelopeEventHandlerImpl(application, combinedAnalyticsTracker, devicePrintSource, authPublicGateway, user2, deviceIdentityStore, str, webPathProvider, lazyProvider, scheduler, retryConfig, (CookiesCache) this.cookiesCacheProvider.get());
    }
}
