package app.faq.ui;

import io.reactivex.rxjava3.core.Scheduler;

public final class ContextualFaqModule {

    public final ContextualFaqPageProvider faqRepository;

    public final Ou.b_2 gatewayProvider;

    public final xw.a_2<Scheduler> ioScheduler;

    public final xw.a_2<Scheduler> mainScheduler;

    /**
     * The main scheduler comes before the I/O scheduler. Swapping them at a call site still
     * compiles, because both have the same type.
     */
    public ContextualFaqModule(ContextualFaqPageProvider faqRepository, Ou.b_2 gatewayProvider, xw.a_2<Scheduler> mainScheduler, xw.a_2<Scheduler> ioScheduler) {
        this.faqRepository = faqRepository;
        this.gatewayProvider = gatewayProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

}
