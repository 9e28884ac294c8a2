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

/**
 * Builds the education page. Dependencies are fetched from the providers per created view.
 */
public final class EducationPageFactory implements ViewCreator {
    public final Ou.h_2 dialogCallbacksProvider;
    public final Ou.b_2 analyticsTrackerProvider;
    public final Ou.h_2 navigationHostProvider;
    public final xw.a_2<RefWatcher> refWatcherProvider;

    public EducationPageFactory(Ou.h_2 dialogCallbacksProvider, Ou.b_2 analyticsTrackerProvider, Ou.h_2 navigationHostProvider, xw.a_2 refWatcherProvider) {
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.refWatcherProvider = refWatcherProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Each view gets its own new EducationDisposables, so pages never share a
        // CompositeDisposable. Clearing one page's subscriptions leaves other pages untouched.
        return new GeoLocationEducationPage(context, attrs, (DialogCallbacks) this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get(), (NavigationHost) this.navigationHostProvider.get(), this.refWatcherProvider.get(), new EducationDisposables());
    }
}
