/*
 * Dagger factory that pairs the stored OwnerProvider with a loader fetched from sourceProvider on
 * each get(), returning a new PromotionsRepository every time.
 */
package app.compose.ui;

import app.promotions.PromotionsModule;
import app.promotions.PromotionsLoader;

public final class ProviderFactory implements dagger.internal.Factory {
    public final OwnerProvider owner;
    public final PromotionsModule sourceProvider;

    public ProviderFactory(OwnerProvider owner, PromotionsModule sourceProvider) {
        this.owner = owner;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        PromotionsLoader promotionsLoader = (PromotionsLoader) this.sourceProvider.get();
        return new PromotionsRepository(this.owner, promotionsLoader);
    }
}
