/*
 * Bundles the FAQ page factory, a gateway provider and two scheduler providers, one for the main
 * thread and one for IO; the constructor stores each argument unchanged.
 */
package app.faq.ui;

import io.reactivex.rxjava3.core.Scheduler;

public final class ContextualFaqModule {

    public final ContextualFaqPageProvider faqRepository;

    /**
     * Raw untyped provider, so whoever reads it must cast what it returns.
     */
    public final dagger.internal.Provider gatewayProvider;

    public final javax.inject.Provider<Scheduler> ioScheduler;

    public final javax.inject.Provider<Scheduler> mainScheduler;

    public ContextualFaqModule(ContextualFaqPageProvider faqRepository, dagger.internal.Provider gatewayProvider, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<Scheduler> ioScheduler) {
        this.faqRepository = faqRepository;
        this.gatewayProvider = gatewayProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

}
