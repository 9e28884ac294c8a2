package app.gardaro;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import runtime.StateFactory;

/**
 * Starts from IncentivesPageState(0) in snapshot state, so Compose readers of getCurrent see
 * updates.
 */
public final class StateHolder<T> {
    @NotNull
    public final ParcelableSnapshotMutableState state = StateFactory.create(new IncentivesPageState<>(0));

    @NotNull
    public final IncentivesPageState<T> getCurrent() {
        return (IncentivesPageState) this.state.getValue();
    }
}
