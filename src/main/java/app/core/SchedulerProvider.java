/*
 * Supplies two non-null RxJava Schedulers, one through getIo and one through getMain.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

import org.jetbrains.annotations.NotNull;

public interface SchedulerProvider {
    @NotNull
    Scheduler getIo();

    @NotNull
    Scheduler getMain();
}
