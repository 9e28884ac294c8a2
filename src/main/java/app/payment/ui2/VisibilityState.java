package app.payment.ui2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

public final class VisibilityState {
    @NotNull
    public final ParcelableSnapshotMutableState visible;

    public VisibilityState() {
        Boolean bool = Boolean.TRUE;
        // Starts as true and is held in snapshot state, so Compose readers see later changes.
        this.visible = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
    }
}
