package onboarding.ui;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder {
    /**
     * Each holder starts from a default CardEduState and owns its own state.
     */
    @NotNull
    public final MutableState state = SnapshotStateKt.mutableStateOf(new CardEduState(), SnapshotStateKt.structuralEqualityPolicy());
}
