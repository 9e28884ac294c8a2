/*
 * A factory that builds a new ReviewPromptPolicyImpl on each get, from a user, a clock and a
 * review manager taken from the three stored providers.
 */
package app.review;

import app.user2.User2;

import datetime.Clock;

import dagger.internal.Factory;

import dagger.internal.Provider;

import providers.AtmLocationsServiceProvider;

public final class ReviewDialogProvider implements Factory {
    public final Provider<User2> configProvider;
    public final Provider<Clock> sessionProvider;
    public final AtmLocationsServiceProvider resolverProvider;

    public ReviewDialogProvider(Provider<User2> configProvider2, Provider<Clock> sessionProvider2, AtmLocationsServiceProvider resolverProvider2) {
        this.configProvider = configProvider2;
        this.sessionProvider = sessionProvider2;
        this.resolverProvider = resolverProvider2;
    }

    @Override
    public final Object get() {
        // Each provider is read anew on every call. The third result is cast to ReviewManager and
        // would throw if it were another type.
        return new ReviewPromptPolicyImpl((User2) this.configProvider.get(), (Clock) this.sessionProvider.get(), (ReviewManager) this.resolverProvider.get());
    }
}
