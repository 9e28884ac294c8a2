package app.di2;

import java.util.Set;

import app.startup2.PrefetchCoordinator;
import app.subjects.PrefetchAction;
import app.user2.User2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the prefetch actions that the activity startup runs once the user is signed in: a new
 * coordinator over the bound prefetch actions on every get.
 */
public final class TestableImplProvider implements Factory<Object> {
    public final Provider<Set<PrefetchAction>> prefetchActionsProvider;
    public final Provider<User2> userProvider;

    public TestableImplProvider(Provider<Set<PrefetchAction>> prefetchActionsProvider, Provider<User2> userProvider) {
        this.prefetchActionsProvider = prefetchActionsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        return new PrefetchCoordinator(prefetchActionsProvider.get(), userProvider.get());
    }
}
