/*
 * Holds text input as Compose snapshot state; with structural equality, writing a string equal to
 * the current one is not treated as a change.
 */
package app.income.refresh2;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class InputState {

    @NotNull
    public final MutableState<String> text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
