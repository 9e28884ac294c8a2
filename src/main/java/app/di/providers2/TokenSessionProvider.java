package app.di.providers2;

import app.evtanix.FeedViewModelFactory;

import app.feed.action.ShopTabRepository;

/**
 * Each get fetches a ShopTabRepository from the held factory and wraps it in a new
 * ShopSectionsFeed.
 */
public final class TokenSessionProvider implements Ou.d_2 {
    public final FeedViewModelFactory sessionProvider;

    public TokenSessionProvider(FeedViewModelFactory feedViewModelFactory) {
        this.sessionProvider = feedViewModelFactory;
    }

    @Override // Ou.d_2
    public final Object get() {
        ShopTabRepository shopTabRepository = (ShopTabRepository) this.sessionProvider.get();
        return new ShopSectionsFeed(shopTabRepository);
    }
}
