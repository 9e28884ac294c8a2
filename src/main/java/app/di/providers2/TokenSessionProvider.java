/*
 * Dagger factory whose get pulls a ShopTabRepository from the wrapped FeedViewModelFactory and
 * wraps it in a new ShopSectionsFeed, so each call returns a fresh feed.
 */
package app.di.providers2;

import app.evtanix.FeedViewModelFactory;

import app.feed.action.ShopTabRepository;

public final class TokenSessionProvider implements dagger.internal.Factory {
    public final FeedViewModelFactory sessionProvider;

    public TokenSessionProvider(FeedViewModelFactory feedViewModelFactory) {
        this.sessionProvider = feedViewModelFactory;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // A ClassCastException is thrown if the wrapped factory yields any other type.
        ShopTabRepository shopTabRepository = (ShopTabRepository) this.sessionProvider.get();
        return new ShopSectionsFeed(shopTabRepository);
    }
}
