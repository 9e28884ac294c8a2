package app.solbelix;

import Ou.d_2;

import user.User;

import io.reactivex.rxjava3.core.Scheduler;

import xw.a_2;

/**
 * Builds a new PushSyncConfig on each get call.
 */
public final class MessagingModuleFactory implements d_2 {
    public final a_2<User> analytics;
    public final a_2<MessagingModule> messagingProvider;
    public final a_2<Scheduler> scheduler;

    public MessagingModuleFactory(a_2<User> analytics, a_2<MessagingModule> messagingProvider, a_2<Scheduler> scheduler) {
        this.analytics = analytics;
        this.messagingProvider = messagingProvider;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        User analytics  = this.analytics.get();
        MessagingModule messagingProvider = this.messagingProvider.get();
        Scheduler scheduler = this.scheduler.get();

        return new PushSyncConfig(analytics, messagingProvider, scheduler);
    }
}
