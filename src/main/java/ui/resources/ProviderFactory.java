/*
 * Provider that picks what to build from switchId. Id 0 wraps the GuestFeedRepository from the
 * inner provider in a SectionMapper. Any other id wraps the Set from the inner provider in a
 * NavigationActionRouter. The inner provider is asked again on every get, so each call returns a
 * new wrapper object.
 */
package ui.resources;

import flow2.NavigationActionRouter;
import app.guestmode.feed.GuestFeedRepository;

import dagger.internal.Provider;


import java.util.Set;

public final class ProviderFactory implements Provider {
    
    public final int switchId;
    public final Provider provider;

    public ProviderFactory(Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @Override
    public final Object get() {

        // Only 0 selects the repository branch. Any other value, including negative numbers, goes
        // to the default branch.
        switch (this.switchId) {
            case   0:
                GuestFeedRepository repository = (GuestFeedRepository)this.provider.get();
                return new SectionMapper(repository);
            default:
                // Any id other than 0 requires the provider to yield a Set, or this cast
                // throws.
                Set set = (Set)this.provider.get();
                return new NavigationActionRouter(set);
        }
    }
}
