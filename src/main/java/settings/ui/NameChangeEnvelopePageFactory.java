package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.NameChangeEnvelopePage;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import providers.Provider2;

/**
 * Builds a NameChangeEnvelopePage from injected providers each time the layout inflater asks for
 * this view.
 */
public final class NameChangeEnvelopePageFactory implements ViewCreator {
    public final DependencyProvider analyticsProvider;
    public final ProviderRef envelopeProvider;
    public final ProviderRef sessionStoreProvider;
    public final ProviderRef dialogProvider;
    public final Provider2<com.squareup.leakcanary.RefWatcher> viewModelProvider;

    public NameChangeEnvelopePageFactory(DependencyProvider analyticsProvider, ProviderRef envelopeProvider, ProviderRef sessionStoreProvider, ProviderRef dialogProvider, Provider2<com.squareup.leakcanary.RefWatcher> viewModelProvider) {
        this.analyticsProvider = analyticsProvider;
        this.envelopeProvider = envelopeProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.dialogProvider = dialogProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // The casts, not the field names, decide what each provider must yield:
        // sessionStoreProvider an Activity, dialogProvider a NavigationHost. A mismatch throws
        // ClassCastException when the view is inflated.
        return new NameChangeEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.analyticsProvider.get(), (EnvelopeDependencies) this.envelopeProvider.get(), (Activity) this.sessionStoreProvider.get(), (NavigationHost) this.dialogProvider.get(), this.viewModelProvider.get());
    }
}
