/*
 * Creates SavingsHomePageV2 views through the ViewCreator hook. Construction only stores a
 * presenter factory and nine Providers. Each createView call then calls get on every Provider,
 * casts the results, and passes them with the Context and AttributeSet to the page constructor.
 * Because the Providers are queried again on every call, their own scoping decides whether two
 * pages share a dependency.
 */
package app.checkout.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.featureflags2.ExperimentRegistry;
import savings.home.SavingsHomePresenter.PresenterFactory;
import app.analytics.eliza.LiveChatManager;
import navigation3.NavigationHost;
import permissions.ActivityResult;
import app.rx.subjects.EventRelay;
import app.copy.render.CopySpanFactory;
import inflater.ViewCreator;

public final class SavingsHomePageViewFactory implements ViewCreator {
    public final Provider dispatcherProvider;
    public final PresenterFactory presenterFactory;
    public final Provider dialogCallbacksProvider;
    public final Provider navigationHostProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider<ExperimentRegistry> experimentRegistryProvider;
    public final Provider liveChatManagerProvider;
    public final Provider<EventRelay<ActivityResult>> activityResultRelayProvider;
    public final Provider activityProvider;
    public final Provider copySpanFactoryProvider;

    /**
     * Several parameters share the type Provider, so swapping them compiles but breaks the
     * casts in createView. The order is dispatcher, presenter factory, dialog callbacks,
     * navigation host, analytics, experiments, live chat, activity-result relay, activity, then
     * copy spans.
     */
    public SavingsHomePageViewFactory(Provider providerRef, PresenterFactory presenterFactory, Provider providerRef2, Provider providerRef3, Provider dependencyProvider, Provider typedProvider, Provider providerRef4, Provider typedProvider2, Provider providerRef5, Provider providerRef6) {
        // Each argument is stored as given; nothing is resolved until createView runs.
        this.dispatcherProvider = providerRef;
        this.presenterFactory = presenterFactory;
        this.dialogCallbacksProvider = providerRef2;
        this.navigationHostProvider = providerRef3;
        this.analyticsTrackerProvider = dependencyProvider;
        this.experimentRegistryProvider = typedProvider;
        this.liveChatManagerProvider = providerRef4;
        this.activityResultRelayProvider = typedProvider2;
        this.activityProvider = providerRef5;
        this.copySpanFactoryProvider = providerRef6;
    }

    /**
     * Both arguments are passed straight to the page, and neither is checked for null here.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Provider and Provider results are untyped, so a wrong binding fails here
        // with ClassCastException. Provider results need no cast.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.dispatcherProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.dialogCallbacksProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.navigationHostProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get();
        ExperimentRegistry experimentRegistry = this.experimentRegistryProvider.get();
        LiveChatManager liveChatManager = (LiveChatManager) this.liveChatManagerProvider.get();
        EventRelay<ActivityResult> eventRelay = this.activityResultRelayProvider.get();
        // The Activity comes from its own provider, separate from the Context argument, so the two
        // can be different objects.
        Activity activity = (Activity) this.activityProvider.get();
        CopySpanFactory copySpanFactory = (CopySpanFactory) this.copySpanFactoryProvider.get();
        // The presenter factory is held directly, not behind a Provider, so every page created
        // here gets the same factory instance.
        PresenterFactory factory = this.presenterFactory;
        // SavingsHomePageV2 takes navigationHost before dialogCallbacks, the reverse of this
        // class's field order; keep that order when editing this call.
        SavingsHomePageV2 savingsHomePageV2 = new SavingsHomePageV2(context, attributeSet, arrayDispatcher, factory, navigationHost, dialogCallbacks, combinedAnalyticsTracker, experimentRegistry, liveChatManager, eventRelay, activity, copySpanFactory);
        return savingsHomePageV2;
    }
}
