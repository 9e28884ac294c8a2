/*
 * Bundles the providers that GuaranteeFactory pulls from whenever it builds a flow. The class only
 * stores what it is given and runs no logic of its own. GuaranteeFactory casts the results of the
 * plain factories to the types the flow expects.
 */
package app.guarantee.compose;

import app.core.StringResolver;
import app.network.core.RetryConfig;
import app.featureflags2.ExperimentRegistry;
import app.guarantee.jaldelin.GuaranteeComposePathFactory;
import app.telretix.SwitchProvider;
import app.performance.PerformanceTracker;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GuaranteeDependencies {
    public final Provider<GuaranteeGateway> gatewayProvider;
    public final Provider<RetryConfig> settingsProvider;
    public final Provider<StringResolver> accountProvider;
    /**
     * Its result is cast to CombinedAnalyticsTracker when a flow is created, whatever the field
     * name suggests.
     */
    public final DelegateFactory contextProvider;
    /**
     * Its result is cast to IdentityPfScopeLauncher when a flow is created.
     */
    public final Factory contextHolder;
    /**
     * Its result is cast to IaPathProvider when a flow is created.
     */
    public final SwitchProvider clientProvider;
    public final Provider<GuaranteeComposePathFactory> mapperProvider;
    public final Provider<ExperimentRegistry> storeProvider;
    public final Provider<PerformanceTracker> repositoryProvider;

    /**
     * Stores every provider as given. Nothing is fetched until a flow is created.
     */
    public GuaranteeDependencies(Provider<GuaranteeGateway> gatewayProvider2, Provider<RetryConfig> settingsProvider2, Provider<StringResolver> accountProvider2, DelegateFactory contextProvider2, Factory contextHolder2, SwitchProvider clientProvider2, Provider<GuaranteeComposePathFactory> mapperProvider2, Provider<ExperimentRegistry> storeProvider2, Provider<PerformanceTracker> repositoryProvider2) {
        this.gatewayProvider = gatewayProvider2;
        this.settingsProvider = settingsProvider2;
        this.accountProvider = accountProvider2;
        this.contextProvider = contextProvider2;
        this.contextHolder = contextHolder2;
        this.clientProvider = clientProvider2;
        this.mapperProvider = mapperProvider2;
        this.storeProvider = storeProvider2;
        this.repositoryProvider = repositoryProvider2;
    }
}
