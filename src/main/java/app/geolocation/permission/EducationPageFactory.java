/*
 * Creates the location education page view from the inflation context and attributes, a dialog
 * callback, the analytics tracker, the navigation host and the leak watcher. Each new view gets
 * its own new EducationDisposables instead of a shared one. Disposing one page's subscriptions
 * therefore leaves other pages' subscriptions untouched.
 */
package app.geolocation.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import analytics.CombinedAnalyticsTracker;
import com.eldarix.geolocation.implementation.inject.GeoLocationEducationPage;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import inflater.ViewCreator;

public final class EducationPageFactory implements ViewCreator {
    public final dagger.internal.Provider dialogCallbacksProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final dagger.internal.Provider navigationHostProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;

    public EducationPageFactory(dagger.internal.Provider dialogCallbacksProvider, dagger.internal.Provider analyticsTrackerProvider, dagger.internal.Provider navigationHostProvider, javax.inject.Provider refWatcherProvider) {
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.refWatcherProvider = refWatcherProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The untyped providers are cast here, so a binding of the wrong type throws
        // ClassCastException when the view is created.
        return new GeoLocationEducationPage(context, attrs, (DialogCallbacks) this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHost) this.navigationHostProvider.get(), this.refWatcherProvider.get(), new EducationDisposables());
    }
}
