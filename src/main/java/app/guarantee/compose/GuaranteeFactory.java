/*
 * Creates GuaranteePfFlow objects from the providers held in GuaranteeDependencies, adding the
 * callback and flag that each create call supplies.
 */
package app.guarantee.compose;

import analytics.CombinedAnalyticsTracker;

import app.analytics.guarantee.MagicUrlServerErrorResponse;
import app.tabs.IaPathProvider;

import kotlin.jvm.functions.Function1;

import app.verify.IdentityPfScopeLauncher;

public final class GuaranteeFactory implements GuaranteePfFlow.Factory {

    public final GuaranteeDependencies dependencies;

    public GuaranteeFactory(GuaranteeDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final GuaranteePfFlow create(Function1 function1, boolean z) {
        // Calls get on every provider for each flow and builds a new MagicUrlServerErrorResponse
        // each time. The callback goes seventh and the boolean tenth, and the order must match the
        // GuaranteePfFlow constructor.
        return new GuaranteePfFlow(this.dependencies.gatewayProvider.get(), this.dependencies.settingsProvider.get(), this.dependencies.accountProvider.get(), (CombinedAnalyticsTracker) this.dependencies.contextProvider.get(), (IdentityPfScopeLauncher) this.dependencies.contextHolder.get(), (IaPathProvider) this.dependencies.clientProvider.get(), function1, new MagicUrlServerErrorResponse(), this.dependencies.mapperProvider.get(), z, this.dependencies.storeProvider.get(), this.dependencies.repositoryProvider.get());
    }
}
