package app.settings.dialogs;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.n1_2;

/**
 * Holds the state for the Settings Profile page.
 */
public final class ProfileUiStateHolder {

    @NotNull
    public final ParcelableSnapshotMutableState state = n1_2.f(new ProfileState(255));
}
