package app.cashflow.selection;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import compose.MutableStates;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the selected instrument. It starts as null, and DeeplinkActionRouter kind 0 sets it back
 * to null.
 */
public final class AccountSelectionHolder {
    @NotNull
    public final ParcelableSnapshotMutableState instrumentState = MutableStates.of(null);
}
