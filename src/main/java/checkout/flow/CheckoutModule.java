package checkout.flow;

import app.faq.ui.ContextualFaqPageProvider;
import app.onboarding.state.StateFactory;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;
import xw.a_2;

/**
 * Holds providers unresolved. The constructor calls no get, so nothing is created until a consumer
 * asks.
 */
public final class CheckoutModule {
    public final a_2<WebPathProvider> summaries;
    public final b_2 cardStore;
    public final ContextualFaqPageProvider api;
    public final StateFactory sync;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;

    /**
     * Argument order differs from field order: the first argument lands in api, the second in
     * cardStore, the third in sync. Raw a_2 parameters let swapped schedulers or path providers
     * compile, and the error appears only on use.
     */
    public CheckoutModule(ContextualFaqPageProvider contextualFaqPageProvider, b_2 dependencyProvider, StateFactory reportSender, a_2 summaries, a_2 ioScheduler, a_2 mainScheduler) {
        this.summaries = summaries;
        this.cardStore = dependencyProvider;
        this.api = contextualFaqPageProvider;
        this.sync = reportSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
