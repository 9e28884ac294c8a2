package app.lanes;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface EventStreamFactory
{
    /**
     * The visibility of the page's promotional modules over time.
     */
    @NotNull
    Observable<ModuleVisibility> createEventStream(@NotNull final app.lanes.EndOfLoanPage page);
}
