package checkout.flow;

import app.faq.ui.ContextualFaqPageProvider;
import app.onboarding.state.StateFactory;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Holds providers unresolved. The constructor calls no get, so nothing is created until a consumer
 * asks.
 */
public final class CheckoutModule {
    public final Provider<WebPathProvider> summaries;
    public final dagger.internal.Provider cardStore;
    public final ContextualFaqPageProvider api;
    public final StateFactory sync;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;

    /**
     * Argument order differs from field order: the first argument lands in api, the second in
     * cardStore, the third in sync. Raw Provider parameters let swapped schedulers or path providers
     * compile, and the error appears only on use.
     */
    public CheckoutModule(ContextualFaqPageProvider contextualFaqPageProvider, dagger.internal.Provider dependencyProvider, StateFactory reportSender, Provider summaries, Provider ioScheduler, Provider mainScheduler) {
        this.summaries = summaries;
        this.cardStore = dependencyProvider;
        this.api = contextualFaqPageProvider;
        this.sync = reportSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
