/*
 * Dagger factory that builds a new PushSyncConfig on each get call, pulling the user, messaging
 * module and scheduler from their providers at that moment rather than at construction.
 */
package app.solbelix;

import dagger.internal.Factory;

import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessagingModuleFactory implements Factory {
    public final Provider<User2> analytics;
    public final Provider<MessagingModule> messagingProvider;
    public final Provider<Scheduler> scheduler;

    public MessagingModuleFactory(Provider<User2> analytics, Provider<MessagingModule> messagingProvider, Provider<Scheduler> scheduler) {
        this.analytics = analytics;
        this.messagingProvider = messagingProvider;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        User2 analytics = this.analytics.get();
        MessagingModule messagingProvider = this.messagingProvider.get();
        Scheduler scheduler = this.scheduler.get();

        // Arguments are passed in the order they were fetched: user, messaging module, scheduler.
        return new PushSyncConfig(analytics, messagingProvider, scheduler);
    }
}
