package app.settings.dialogs;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the state for the Settings Profile page.
 */
public final class ProfileUiStateHolder {

    @NotNull
    public final MutableState<ProfileState> state = SnapshotStateKt.mutableStateOf(new ProfileState(), SnapshotStateKt.structuralEqualityPolicy());
}
