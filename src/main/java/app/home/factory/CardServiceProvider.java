/*
 * Factory that returns a new SwipeAndDecideCardEligibilityRepository on each get(), built from a
 * CardApiService and a SwipeAndDecideUxEligibleApiService pulled from its two providers.
 */
package app.home.factory;

import com.eldarix.superapp.network.card.CardApiService;
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibleApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardServiceProvider implements Factory {
    public final Provider swipeServiceProvider;
    public final Provider<CardApiService> cardServiceProvider;

    /**
     * The swipe-service provider is the first parameter here, but its value is the second
     * repository argument, so keep the two orders apart when rewiring.
     */
    public CardServiceProvider(Provider providerRef, Provider provider2) {
        this.cardServiceProvider = provider2;
        this.swipeServiceProvider = providerRef;
    }

    @Override
    public final Object get() {
        CardApiService cardApiService = (CardApiService) this.cardServiceProvider.get();
        return new SwipeAndDecideCardEligibilityRepository(cardApiService, (SwipeAndDecideUxEligibleApiService) this.swipeServiceProvider.get());
    }
}
