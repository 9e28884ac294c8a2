/*
 * MutableState that can also be observed as a ComposeFlow through asFlow.
 */
package app.util.heap;

import org.jetbrains.annotations.NotNull;

import runtime.ComposeFlow;
import androidx.compose.runtime.MutableState;

public interface FlowSource<T> extends MutableState<T> {
    @NotNull
    ComposeFlow<T> asFlow();
}
