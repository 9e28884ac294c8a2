/*
 * Exposes an RxJava Completable for the experiment sync; subscribers learn only of completion or
 * an error.
 */
package app.featureflags2;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface ExperimentSyncSource {
    @NotNull
    Completable getSyncCompletable();
}
