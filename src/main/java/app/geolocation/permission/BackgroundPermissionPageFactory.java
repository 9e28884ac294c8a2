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

/**
 * Builds the background-access permission seek page. Each view asks every provider for its
 * dependency when it is created, not when the factory is built.
 */
public final class BackgroundPermissionPageFactory implements ViewCreator {
    public final Ou.h_2 dialogCallbacksProvider;
    public final Ou.b_2 analyticsTrackerProvider;
    public final Ou.h_2 navigationHostProvider;
    public final RegistryCodeProvider registryCodeProvider;
    public final xw.a_2<ArrayDispatcher> arrayDispatcherProvider;
    public final xw.a_2<RefWatcher> refWatcherProvider;
    public final Ou.h_2 presenterProvider;
    public final Ou.h_2 webPathProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this constructor's
     * order, not the field list.
     */
    public BackgroundPermissionPageFactory(Ou.b_2 analyticsTrackerProvider, Ou.h_2 dialogCallbacksProvider, Ou.h_2 navigationHostProvider, Ou.h_2 presenterProvider, Ou.h_2 webPathProvider, RegistryCodeProvider registryCodeProvider, xw.a_2 arrayDispatcherProvider, xw.a_2 refWatcherProvider) {
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.registryCodeProvider = registryCodeProvider;
        this.arrayDispatcherProvider = arrayDispatcherProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.presenterProvider = presenterProvider;
        this.webPathProvider = webPathProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Each cast throws ClassCastException if a provider yields another type. Arguments must
        // follow the page constructor's order, with the presenter second to last.
        return new GeoLocationBackgroundAccessPermissionSeekPage(context, attrs, (DialogCallbacks) this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHost) this.navigationHostProvider.get(), (String) this.registryCodeProvider.get(), this.arrayDispatcherProvider.get(), this.refWatcherProvider.get(), (GeoLocationPermissionPresenter) this.presenterProvider.get(), (WebPathProvider) this.webPathProvider.get());
    }
}
