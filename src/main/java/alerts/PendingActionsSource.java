/*
 * Supplies pending actions as a raw Single; callers cast the emitted value.
 */
package alerts;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PendingActionsSource {
    @NotNull
    Single getPendingActions();
}
