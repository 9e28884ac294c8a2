/*
 * Builds a new LandingPagePromotionsUseCase on each get(), around the LandingPageService the held
 * factory returns.
 */
package app.promotions;

import dagger.internal.Provider;

import app.compose.ui.ProviderFactory;
import app.landing.service.LandingPageService;

public final class PromotionsPlatformGatewayProvider implements Provider {
    public final ProviderFactory provider;

    public PromotionsPlatformGatewayProvider(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws if the factory returns anything other than a LandingPageService.
        LandingPageService service = (LandingPageService)this.provider.get();
        return new LandingPagePromotionsUseCase(service);
    }
}
