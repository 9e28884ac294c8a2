/*
 * Creates a NameChangeEnvelopePage for layout inflation and resolves five providers on each
 * createView call. Four are untyped and cast: analytics to CombinedAnalyticsTracker, envelope to
 * EnvelopeDependencies, sessionStoreProvider to Activity and dialogProvider to NavigationHost.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.NameChangeEnvelopePage;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class NameChangeEnvelopePageFactory implements ViewCreator {
    public final Provider analyticsProvider;
    public final Provider envelopeProvider;
    public final Provider sessionStoreProvider;
    public final Provider dialogProvider;
    /**
     * Supplies a LeakCanary RefWatcher, handed to the page as its last argument.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;

    public NameChangeEnvelopePageFactory(Provider analyticsProvider, Provider envelopeProvider, Provider sessionStoreProvider, Provider dialogProvider, Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider) {
        this.analyticsProvider = analyticsProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.dialogProvider = dialogProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // The page gets the inflation context and attributes unchanged, followed by the resolved
        // dependencies in field order. A wrong binding fails here with ClassCastException.
        return new NameChangeEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.analyticsProvider.get(), (EnvelopeDependencies) this.envelopeProvider.get(), (Activity) this.sessionStoreProvider.get(), (NavigationHost) this.dialogProvider.get(), this.viewModelProvider.get());
    }
}
