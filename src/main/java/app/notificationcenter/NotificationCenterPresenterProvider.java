package app.notificationcenter;

import app.home.factory.AppEnvironment;
import app.home.factory.NotificationCenterUseCase;
import app.notifications.api.NotificationReadStatusApi;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * get() returns a new NotificationRepositoryImpl on each call.
 */
public final class NotificationCenterPresenterProvider implements Ou.d_2 {
    public final AppEnvironment useCaseProvider;

    public final xw.a_2<NotificationReadStatusApi> repositoryProvider;

    public final xw.a_2<Scheduler> schedulerProvider;

    public NotificationCenterPresenterProvider(AppEnvironment appEnvironment, xw.a_2 provider, xw.a_2 provider2) {
        this.useCaseProvider = appEnvironment;
        this.repositoryProvider = provider;
        this.schedulerProvider = provider2;
    }

    @Override
    public Object get() {
        // The use-case provider's result must be a NotificationCenterUseCase, or the cast throws.
        return new NotificationRepositoryImpl((NotificationCenterUseCase) this.useCaseProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get());
    }
}
