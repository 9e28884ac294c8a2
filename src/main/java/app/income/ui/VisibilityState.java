/*
 * Holds one observable Compose Boolean, starting false, that SubmitAction sets to show or hide the
 * income error; structural equality means writing the same value again is not treated as a change.
 */
package app.income.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.NotNull;

public final class VisibilityState {

    @NotNull
    public final MutableState<Boolean> visible;

    public VisibilityState() {
        Boolean initialValue = Boolean.FALSE;
        MutableState<Boolean> state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = state;
    }
}
