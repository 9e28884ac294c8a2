/*
 * Builds one of two pages from a context and an attribute set. The constructor used decides which:
 * the first sets kind 0 for a phone change envelope page, and the second sets kind 1 for a manage
 * spending account deep link page. The six provider fields are shared slots whose runtime type
 * depends on kind, so createView casts each one differently in each branch. All dependencies are
 * fetched inside createView, so each new view gets whatever its providers return at that moment.
 */
package app.envelope.wiring;

import alerts.AnalyticsEvents;
import alerts.LorvaTorLauncher;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.auth.implementation.envelope.EnvelopeFlowStarter;
import com.eldarix.auth.implementation.envelope.PhoneChangeEnvelopePage;
import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;

import app.cardpin.envelope.EnvelopeDetailFactory;
import app.cardpin.envelope.EnvelopeLauncher;

import app.lorvator.FlowFactory;

import dagger.internal.Provider;

import app.pelvofen.limits2.LimitsDetailsNavigator;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import app.core.WebViewDelegate;


import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.telretix.TabsPathFactory;

import app.di.providers.TrackingUseCaseFactory;

import inflater.ViewCreator;

public final class EnvelopeViewFactory implements ViewCreator {
    // 0 creates the phone change envelope page, 1 the manage spending account deep link page.
    public final int kind;
    /**
     * For kind 0 this holds a plain Provider; for kind 1 it holds a SessionFactory, and the
     * default branch relies on that cast.
     */
    public final Provider firstFactory;
    public final Provider secondFactory;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * The second argument is typed as PhoneChangeEnvelopeProvider because the kind 0 branch casts
     * secondFactory to that type to get the flow starter.
     */
    public EnvelopeViewFactory(Provider firstFactory, PhoneChangeEnvelopeProvider secondFactory, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.kind = 0;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        switch (this.kind) {
            case 0:
                // The arguments go by position: tracker, flow starter, web view delegate,
                // activity, navigation host, leak watcher. Handing a field to the wrong position
                // compiles, because all of them are Provider, but fails at runtime on the cast.
                return new PhoneChangeEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) ((Provider) this.firstFactory).get(),
                        (EnvelopeFlowStarter) ((PhoneChangeEnvelopeProvider) this.secondFactory).get(), (WebViewDelegate) this.firstProvider.get(),
                        (Activity) this.secondProvider.get(), (NavigationHost) this.thirdProvider.get(), (RefWatcher) this.fourthProvider.get());
            default:
                // This branch also creates a new TabsPathFactory and LimitsDetailsNavigator for
                // each view instead of taking them from providers.
                return new ManageSpendingAccountDeepLinkPage(context, attributeSet, (ArrayDispatcher) ((SessionFactory) this.firstFactory).get(),
                        (NavigationHost) this.firstProvider.get(), (LorvaTorLauncher) ((FlowFactory) this.secondFactory).get(), (RefWatcher) this.secondProvider.get(),
                        (EnvelopeLauncher) ((EnvelopeDetailFactory) this.thirdProvider).get(), (AnalyticsEvents) ((TrackingUseCaseFactory) this.fourthProvider).get(),
                        new TabsPathFactory(), new LimitsDetailsNavigator());
        }
    }

    /**
     * The parameter order differs from the kind 0 constructor: firstProvider comes second and
     * secondFactory third. The factory-typed slots must match the casts in the default branch of
     * createView.
     */
    public EnvelopeViewFactory(SessionFactory firstFactory, Provider firstProvider, FlowFactory secondFactory, Provider secondProvider, EnvelopeDetailFactory thirdProvider, TrackingUseCaseFactory fourthProvider) {
        this.kind = 1;
        this.firstFactory = firstFactory;
        this.firstProvider = firstProvider;
        this.secondFactory = secondFactory;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
