package app.gardaro;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Starts from an empty IncentivesPageState() in snapshot state, so Compose readers of getCurrent see
 * updates.
 */
public final class StateHolder<T> {
    @NotNull
    public final MutableState<IncentivesPageState<T>> state = SnapshotStateKt.mutableStateOf(new IncentivesPageState<>(), SnapshotStateKt.structuralEqualityPolicy());

    @NotNull
    public final IncentivesPageState<T> getCurrent() {
        return (IncentivesPageState) this.state.getValue();
    }
}
