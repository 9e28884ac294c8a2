/*
 * Holds one Compose snapshot Boolean that starts true; under structural equality, writing an equal
 * value does not count as a change.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class VisibilityState {
    @NotNull
    public final MutableState<Boolean> visible;

    public VisibilityState() {
        Boolean bool = Boolean.TRUE;
        this.visible = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }
}
