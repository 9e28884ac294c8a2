/*
 * Creates the foreground-location permission page view from the inflation context and attributes
 * plus eight injected collaborators. Among them is a seek presenter that the background page
 * factory does not take. Every provider is read inside createView, so each new page receives what
 * the providers return at that moment. The untyped providers return Object and are cast, so a
 * provider bound to the wrong type throws ClassCastException only when a view is created.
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
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPage;
import com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;

public final class ForegroundPermissionPageFactory implements ViewCreator {
    public final dagger.internal.Provider seekPresenterProvider;
    public final dagger.internal.Provider dialogCallbacksProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final dagger.internal.Provider navigationHostProvider;
    public final RegistryCodeProvider registryCodeProvider;
    public final javax.inject.Provider<ArrayDispatcher> arrayDispatcherProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final dagger.internal.Provider webPathProvider;

    /**
     * The analytics tracker comes first here but third in the page constructor, so wire by name
     * and not by position.
     */
    public ForegroundPermissionPageFactory(dagger.internal.Provider analyticsTrackerProvider, dagger.internal.Provider seekPresenterProvider, dagger.internal.Provider dialogCallbacksProvider, dagger.internal.Provider navigationHostProvider, dagger.internal.Provider webPathProvider, RegistryCodeProvider registryCodeProvider, javax.inject.Provider arrayDispatcherProvider, javax.inject.Provider refWatcherProvider) {
        this.seekPresenterProvider = seekPresenterProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.registryCodeProvider = registryCodeProvider;
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.webPathProvider = webPathProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The registry code is cast to String from RegistryCodeProvider. The seek presenter is
        // passed ahead of the dialog callbacks.
        return new GeoLocationForegroundAccessPermissionSeekPage(context, attrs, (GeoLocationPermissionSeekPresenter) this.seekPresenterProvider.get(), (DialogCallbacks) this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHost) this.navigationHostProvider.get(), (String) this.registryCodeProvider.get(), (WebPathProvider) this.webPathProvider.get(), this.refWatcherProvider.get(), this.arrayDispatcherProvider.get());
    }
}
