/*
 * A plain holder for eleven dependencies, all fixed at construction. Ten are javax.inject.Provider
 * objects and one is an already-built ContextualFaqPageProvider. Nothing is resolved here: calling
 * get on each provider is left to whoever reads the fields. That reader therefore bears the cost
 * and timing of creating each dependency, and may get a new or shared instance depending on how
 * the provider was bound. Go by each field's declared type, not its name, when picking the one to
 * read.
 */
package app.renlevel;

import app.help.ScreenFaqRegistry;
import app.faq.ui.ContextualFaqPageProvider;
import dagger.internal.Provider;
import app.copy.render.CopyRenderer;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import app.featureflags2.ExperimentRegistry;
import app.core.StringResolver;

import io.reactivex.rxjava3.core.Scheduler;

import app.money.MoneyFormatter2;

public final class ServiceProviders {
    public final javax.inject.Provider<MoneyFormatter2> checkoutProvider;
    /**
     * A raw Provider with no type argument, so whatever get returns must be cast by the reader.
     */
    public final javax.inject.Provider lazyBinder;
    public final javax.inject.Provider<ScreenFaqRegistry> loanProvider;
    /**
     * Held as an instance rather than a provider, so it is created before this holder and every
     * reader gets the same object.
     */
    public final ContextualFaqPageProvider onboardingProvider;
    public final javax.inject.Provider<StringResolver> verificationProvider;
    public final javax.inject.Provider<CopyRenderer> trackingProvider;
    public final javax.inject.Provider lazyFlags;
    public final javax.inject.Provider<ExperimentRegistry> sessionProvider;
    public final javax.inject.Provider<GuaranteeGateway> guaranteeGatewayProvider;
    /**
     * Callers choose between IO and main-thread scheduling only by which of these two fields they
     * read.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    /**
     * lazyBinder and lazyFlags share a type, as do the two Scheduler providers, so swapping either
     * pair still compiles. onboardingProvider is passed as an instance, not a javax.inject.Provider.
     */
    public ServiceProviders(javax.inject.Provider<MoneyFormatter2> checkoutProvider, javax.inject.Provider lazyBinder, javax.inject.Provider<ScreenFaqRegistry> loanProvider, ContextualFaqPageProvider onboardingProvider, javax.inject.Provider<StringResolver> verificationProvider, javax.inject.Provider<CopyRenderer> trackingProvider, javax.inject.Provider lazyFlags, javax.inject.Provider<ExperimentRegistry> sessionProvider, javax.inject.Provider<GuaranteeGateway> guaranteeGatewayProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.checkoutProvider = checkoutProvider;
        this.lazyBinder = lazyBinder;
        this.loanProvider = loanProvider;
        this.onboardingProvider = onboardingProvider;
        this.verificationProvider = verificationProvider;
        this.trackingProvider = trackingProvider;
        this.lazyFlags = lazyFlags;
        this.sessionProvider = sessionProvider;
        this.guaranteeGatewayProvider = guaranteeGatewayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
