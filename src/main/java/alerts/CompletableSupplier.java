/*
 * A single-method type whose invoke hands back a Completable for the caller to subscribe to.
 */
package alerts;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface CompletableSupplier {
    @NotNull
    Completable invoke();
}
