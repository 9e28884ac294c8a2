package app.settings.dialogs;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the state for the Settings Profile page.
 */
public final class ProfileUiStateHolder {

    @NotNull
    public final ParcelableSnapshotMutableState state = SnapshotStateKt.mutableStateOf(new ProfileState(255), SnapshotStateKt.structuralEqualityPolicy());
}
