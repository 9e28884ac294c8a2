package onboarding.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

public final class StateHolder {
    /**
     * Each holder starts from CardEduState(0) and owns its own state.
     */
    @NotNull
    public final ParcelableSnapshotMutableState state = n1_2.f(new CardEduState(0));
}
