/*
 * Contract for a navigator that consumes ActivityEvents, runs an AppStartupState as a Single, and
 * replays the states it emits to subscribers.
 */
package app.navigation.state;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import org.jetbrains.annotations.NotNull;

public interface Navigator2 {
    void process(@NotNull ActivityEvent action);

    @NotNull
    <T> Single<T> execute(@NotNull AppStartupState<? extends T> state);

    @NotNull
    ReplaySubject<AppStartupState<?>> events();
}
