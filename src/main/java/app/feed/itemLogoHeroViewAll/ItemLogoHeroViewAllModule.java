/*
 * Holds seven dependencies for the logo-hero view-all screen in public final fields, and the
 * constructor only stores them. Most arrive as raw Providers and are assigned to typed fields as
 * given, so a provider of the wrong element type only fails where a value is later taken from it.
 */
package app.feed.itemLogoHeroViewAll;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.onboarding.state.StateFactory;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


public final class ItemLogoHeroViewAllModule {
    public final Provider<Scheduler> mainScheduler;
    public final Provider feedFactory;
    public final Provider<Scheduler> ioScheduler;
    public final GuaranteeEntryProvider schedulerProvider;
    public final Provider<MerchantGateway> merchantGatewayProvider;
    public final StateFactory dependencies;
    public final Provider<ItemLogoHeroViewAllItemsSource> presenterProvider;

    /**
     * Parameters come in a different order from the field declarations: merchant gateway,
     * presenter, feed factory, dependencies, scheduler provider, IO scheduler, then main
     * scheduler. Swapping two raw Providers still compiles.
     */
    public ItemLogoHeroViewAllModule(Provider merchantGatewayProvider, Provider presenterProvider, Provider feedFactory, StateFactory dependencies, GuaranteeEntryProvider schedulerProvider, Provider ioScheduler, Provider mainScheduler) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.presenterProvider = presenterProvider;
        this.feedFactory = feedFactory;
        this.dependencies = dependencies;
        this.schedulerProvider = schedulerProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
