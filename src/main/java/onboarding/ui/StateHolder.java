package onboarding.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder {
    /**
     * Each holder starts from CardEduState(0) and owns its own state.
     */
    @NotNull
    public final ParcelableSnapshotMutableState state = SnapshotStateKt.mutableStateOf(new CardEduState(0), SnapshotStateKt.structuralEqualityPolicy());
}
