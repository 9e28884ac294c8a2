package app.home.factory;

import com.eldarix.superapp.network.card.CardApiService;
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibleApiService;

import app.savings5.InstanceFactory;
import app.savings5.ProviderRef;
import inject.Provider2;

/**
 * Builds a new SwipeAndDecideCardEligibilityRepository on every get().
 */
public final class CardServiceProvider implements InstanceFactory {
    public final ProviderRef swipeServiceProvider;
    public final Provider2<CardApiService> cardServiceProvider;

    /**
     * The constructor takes the swipe provider first, while the repository takes the card service
     * first. Keep the two orders apart when wiring.
     */
    public CardServiceProvider(ProviderRef providerRef, Provider2 provider2) {
        this.cardServiceProvider = provider2;
        this.swipeServiceProvider = providerRef;
    }

    @Override
    public final Object get() {
        CardApiService cardApiService = (CardApiService) this.cardServiceProvider.get();
        return new SwipeAndDecideCardEligibilityRepository(cardApiService, (SwipeAndDecideUxEligibleApiService) this.swipeServiceProvider.get());
    }
}
