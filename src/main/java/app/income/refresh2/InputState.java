package app.income.refresh2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

/**
 * Holds input text that IntInputSubmitAction parses before submitting.
 */
public final class InputState {

    @NotNull
    public final ParcelableSnapshotMutableState text = n1_2.f("");
}
