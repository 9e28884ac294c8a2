/*
 * Callback contract that receives a String when a flow starts, completes or is cancelled.
 */
package app.backstack;

import org.jetbrains.annotations.NotNull;

public interface FlowEventListener {
    void onFlowStarted(@NotNull String str);

    void onFlowCompleted(@NotNull String str);

    void onFlowCancelled(@NotNull String str);
}
