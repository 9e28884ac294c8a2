/*
 * Dagger factory whose constructor picks the product. The two-provider form builds a
 * DeviceHeadersInterceptor from a device identity store and a locale provider, and the form taking
 * a Factory builds an ExternalLinkLauncher from an analytics tracker and the Application. Each get
 * builds a new object from freshly fetched dependencies.
 */
package di.providers;

import android.app.Application;

import app.browser.ui.ExternalLinkLauncher;

import app.storage2.DeviceIdentityStore;

import analytics.CombinedAnalyticsTracker;

import app.input2.LocaleProvider;

public final class MultiProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider firstSource;
    public final dagger.internal.Provider secondSource;
    public final int kind;

    public MultiProvider(dagger.internal.Provider dependencyProvider, dagger.internal.Provider dependencyProvider2) {
        this.kind = 0;
        this.firstSource = dependencyProvider;
        this.secondSource = dependencyProvider2;
    }

    /**
     * Unlike the first constructor, this one stores its first argument in secondSource and its
     * second in firstSource, and sets kind to 1.
     */
    public MultiProvider(dagger.internal.Factory applicationHolder, dagger.internal.Provider dependencyProvider) {
        this.kind = 1;
        this.secondSource = applicationHolder;
        this.firstSource = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                DeviceIdentityStore dependency = (DeviceIdentityStore) this.firstSource.get();
                // This cast relies on the first constructor having put a Provider of the locale
                // provider in secondSource.
                LocaleProvider dependency2 = (LocaleProvider) ((dagger.internal.Provider) this.secondSource).get();
                return new DeviceHeadersInterceptor(dependency, dependency2);
            // Any kind other than 0 lands here and reads the Application from secondSource.
            default:
                Application application = (Application) ((dagger.internal.Factory) this.secondSource).get();
                CombinedAnalyticsTracker dependency3 = (CombinedAnalyticsTracker) this.firstSource.get();
                return new ExternalLinkLauncher(dependency3, application);
        }
    }
}
