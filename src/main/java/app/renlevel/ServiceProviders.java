package app.renlevel;

import Le.ScreenFaqRegistry;
import Me.ContextualFaqPageProvider;
import Ou.DependencyProvider;
import W6.CopyRenderer;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;
import app.featureflags2.ExperimentRegistry;
import app.core.StringResolver;

import io.reactivex.rxjava3.core.Scheduler;

import app.money.MoneyFormatter;
import xw.Provider;

/**
 * Holds the providers exactly as given. The constructor stores each argument without a null check,
 * so a null only shows up when that field is used.
 */
public final class ServiceProviders {
    public final Provider<MoneyFormatter> checkoutProvider;
    public final DependencyProvider lazyBinder;
    public final Provider<ScreenFaqRegistry> loanProvider;
    public final ContextualFaqPageProvider onboardingProvider;
    public final Provider<StringResolver> verificationProvider;
    public final Provider<CopyRenderer> trackingProvider;
    public final DependencyProvider lazyFlags;
    public final Provider<ExperimentRegistry> sessionProvider;
    public final Provider<GuaranteeGateway> guaranteeGatewayProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * lazyBinder and lazyFlags share a type, as do the two Scheduler providers, so swapping either
     * pair still compiles. onboardingProvider is passed as an instance, not a Provider.
     */
    public ServiceProviders(Provider<MoneyFormatter> checkoutProvider, DependencyProvider lazyBinder, Provider<ScreenFaqRegistry> loanProvider, ContextualFaqPageProvider onboardingProvider, Provider<StringResolver> verificationProvider, Provider<CopyRenderer> trackingProvider, DependencyProvider lazyFlags, Provider<ExperimentRegistry> sessionProvider, Provider<GuaranteeGateway> guaranteeGatewayProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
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
