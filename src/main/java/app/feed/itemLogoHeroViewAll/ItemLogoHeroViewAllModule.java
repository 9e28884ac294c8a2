package app.feed.itemLogoHeroViewAll;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.onboarding.state.StateFactory;

import injection.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import provider.Provider2;

/**
 * Stores its providers without calling them, so building the module resolves no dependency. Each
 * provider is read only when used.
 */
public final class ItemLogoHeroViewAllModule {
    public final Provider2<Scheduler> mainScheduler;
    public final DependencyProvider feedFactory;
    public final Provider2<Scheduler> ioScheduler;
    public final GuaranteeEntryProvider schedulerProvider;
    public final Provider2<MerchantGateway> merchantGatewayProvider;
    public final StateFactory dependencies;
    public final Provider2<ItemLogoHeroViewAllItemsSource> presenterProvider;

    public ItemLogoHeroViewAllModule(Provider2 merchantGatewayProvider, Provider2 presenterProvider, DependencyProvider feedFactory, StateFactory dependencies, GuaranteeEntryProvider schedulerProvider, Provider2 ioScheduler, Provider2 mainScheduler) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.presenterProvider = presenterProvider;
        this.feedFactory = feedFactory;
        this.dependencies = dependencies;
        this.schedulerProvider = schedulerProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
