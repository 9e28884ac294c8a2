package app.promotions;

import app.savings5.Provider2;

import app.compose.ui.ProviderFactory;
import app.landing.service.LandingPageService;

/**
 * Builds a new LandingPagePromotionsUseCase on every get().
 */
public final class PromotionsPlatformGatewayProvider implements Provider2 {
    public final ProviderFactory provider;

    public PromotionsPlatformGatewayProvider(ProviderFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if provider yields another type.
        LandingPageService service = (LandingPageService)this.provider.get();
        return new LandingPagePromotionsUseCase(service);
    }
}
