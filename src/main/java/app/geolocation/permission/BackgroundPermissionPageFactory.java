/*
 * Creates the background-location permission page view from the inflation context and attributes
 * plus eight injected collaborators. Every provider is read inside createView, so each new page
 * gets whatever the providers return at that moment, not values captured when the factory was
 * built. The untyped dagger providers return Object and are cast. A provider bound to the wrong
 * type therefore throws ClassCastException only when a view is created.
 */
package app.geolocation.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.di2.RegistryCodeProvider;
import app.web.nav.WebPathProvider;
import analytics.CombinedAnalyticsTracker;
import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPage;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;

public final class BackgroundPermissionPageFactory implements ViewCreator {
    public final dagger.internal.Provider dialogCallbacksProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final dagger.internal.Provider navigationHostProvider;
    public final RegistryCodeProvider registryCodeProvider;
    public final javax.inject.Provider<ArrayDispatcher> arrayDispatcherProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final dagger.internal.Provider presenterProvider;
    public final dagger.internal.Provider webPathProvider;

    /**
     * The parameter order differs from both the field order and the page constructor's argument
     * order, so change the wiring by name and not by position.
     */
    public BackgroundPermissionPageFactory(dagger.internal.Provider analyticsTrackerProvider, dagger.internal.Provider dialogCallbacksProvider, dagger.internal.Provider navigationHostProvider, dagger.internal.Provider presenterProvider, dagger.internal.Provider webPathProvider, RegistryCodeProvider registryCodeProvider, javax.inject.Provider arrayDispatcherProvider, javax.inject.Provider refWatcherProvider) {
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.registryCodeProvider = registryCodeProvider;
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.presenterProvider = presenterProvider;
        this.webPathProvider = webPathProvider;
    }

    /**
     * The registry code is cast to String from RegistryCodeProvider's result. The presenter is
     * cast to GeoLocationPermissionPresenter, the same type that SessionStoreProvider builds.
     */
    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new GeoLocationBackgroundAccessPermissionSeekPage(context, attrs, (DialogCallbacks) this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHost) this.navigationHostProvider.get(), (String) this.registryCodeProvider.get(), (WebPathProvider) this.webPathProvider.get(), this.refWatcherProvider.get(), (GeoLocationPermissionPresenter) this.presenterProvider.get(), this.arrayDispatcherProvider.get());
    }
}
