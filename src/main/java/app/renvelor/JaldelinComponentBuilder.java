/*
 * Turns the providers held in JaldelinDependencies into one CoreJaldelinPfFlow per createComponent
 * call. Each dependency is requested from its provider inside the call, so the flow receives
 * whatever each provider returns at that moment. The caller's exitHandler is forwarded as given.
 */
package app.renvelor;

import analytics.CombinedAnalyticsTracker;

import app.core.StringResolver;
import app.guarantee.jaldelin.GuaranteeComposePathFactory;
import dagger.internal.Provider;
import app.input2.LocaleProvider;
import app.merchant.MerchantDetailsPathFactory;
import app.merchant.ProviderFactory;
import app.network.core.RetryConfig;
import app.onboarding.state.PfResult;
import app.performance.PerformanceTracker;
import app.cybefen.JaldelinExit;
import app.tabs.IaPathProvider;
import app.verify.PfLoginFlowFactory;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

/**
 * Builds a fresh CoreJaldelinPfFlow on each call. exitHandler maps each JaldelinExit to a Single of
 * PfResult and is passed into the flow.
 */
public final class JaldelinComponentBuilder implements CoreJaldelinPfFlow.Factory {
    public final JaldelinDependencies dependencies;

    public JaldelinComponentBuilder(JaldelinDependencies jaldelinDependencies) {
        this.dependencies = jaldelinDependencies;
    }

    @Override
    public final CoreJaldelinPfFlow createComponent(Function1<? super JaldelinExit, ? extends Single<PfResult>> exitHandler) {
        JaldelinDependencies jaldelinDependencies = this.dependencies;
        // appProvider is untyped, so this cast throws ClassCastException if it yields anything but
        // a CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) jaldelinDependencies.appProvider.get();
        // The name is fully qualified because this package also has a JaldelinDependencies class.
        // The two types are distinct.
        app.ralretor.JaldelinDependencies repositoryDependencies = jaldelinDependencies.repositoryProvider.get();
        GuaranteeGateway guaranteeGateway = jaldelinDependencies.gatewayProvider.get();
        RetryConfig retryConfig = jaldelinDependencies.clientProvider.get();
        StringResolver stringResolver = jaldelinDependencies.trackerProvider.get();
        // contextHolder is a SwitchProvider, and its value is cast to IaPathProvider.
        IaPathProvider iaPathProvider = (IaPathProvider) jaldelinDependencies.contextHolder.get();
        // This value is not taken from dependencies. It comes from the shared ProviderHolder
        // singleton.
        MerchantDetailsPathFactory merchantDetailsPathFactory = (MerchantDetailsPathFactory) ProviderFactory.ProviderHolder.INSTANCE.get();
        PfLoginFlowFactory pfLoginFlowFactory = (PfLoginFlowFactory) jaldelinDependencies.builderBridge.get();
        // Only the provider is held here. Its value is fetched in the constructor call below.
        Provider<GuaranteeComposePathFactory> helperProvider = jaldelinDependencies.helperProvider;
        // Order follows the CoreJaldelinPfFlow constructor. exitHandler sits tenth, between the
        // compose path factory and the locale provider.
        return new CoreJaldelinPfFlow(combinedAnalyticsTracker, repositoryDependencies, guaranteeGateway, retryConfig, stringResolver, iaPathProvider, merchantDetailsPathFactory, pfLoginFlowFactory, helperProvider.get(), exitHandler, (LocaleProvider) jaldelinDependencies.schedulerProvider.get(), jaldelinDependencies.storeProvider.get());
    }
}
