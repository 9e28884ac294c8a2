package app.identity;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import compose.SnapshotStates;

public final class UpdateEmailStateHolder {
    @NotNull
    public final ParcelableSnapshotMutableState state = SnapshotStates.newMutableState(new UpdateEmailPageState(false));
}
