/*
 * Dagger factory that builds a notification repository from a use case source, a read status API
 * provider and a scheduler provider.
 */
package app.notificationcenter;

import app.home.factory.AppEnvironment;
import app.home.factory.NotificationCenterUseCase;
import app.notifications.api.NotificationReadStatusApi;

import io.reactivex.rxjava3.core.Scheduler;

public final class NotificationCenterPresenterProvider implements dagger.internal.Factory {
    /**
     * The field is typed as AppEnvironment, but get calls get on it and casts the result to
     * NotificationCenterUseCase, so the object passed in must return that type.
     */
    public final AppEnvironment useCaseProvider;

    public final javax.inject.Provider<NotificationReadStatusApi> repositoryProvider;

    public final javax.inject.Provider<Scheduler> schedulerProvider;

    public NotificationCenterPresenterProvider(AppEnvironment appEnvironment, javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.useCaseProvider = appEnvironment;
        this.repositoryProvider = provider;
        this.schedulerProvider = provider2;
    }

    @Override
    public Object get() {
        // Each get pulls fresh values from all three sources and builds a new repository.
        return new NotificationRepositoryImpl((NotificationCenterUseCase) this.useCaseProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get());
    }
}
