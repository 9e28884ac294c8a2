package app.util.heap;

import org.jetbrains.annotations.NotNull;

import runtime.ComposeFlow;
import runtime.MutableState2;

/**
 * A mutable state whose values can also be observed as a flow.
 */
public interface FlowSource<T> extends MutableState2<T> {
    @NotNull
    ComposeFlow<T> asFlow();
}
