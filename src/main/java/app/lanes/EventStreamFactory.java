package app.lanes;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import org.jetbrains.annotations.NotNull;

public interface EventStreamFactory
{
    /**
     * Returns the concrete ObservableCreate type, not just Observable.
     */
    @NotNull
    ObservableCreate createEventStream(@NotNull final app.lanes.EndOfLoanPage page);
}
