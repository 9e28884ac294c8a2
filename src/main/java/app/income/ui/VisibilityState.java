package app.income.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

/**
 * Whether the error is shown. SubmitAction sets it to the inverse of the amount's validity.
 */
public final class VisibilityState {

    @NotNull
    public final ParcelableSnapshotMutableState visible;

    public VisibilityState() {
        Boolean initialValue = Boolean.FALSE;
        // Starts false, so nothing shows before the first submit.
        ParcelableSnapshotMutableState state = runtime.StateFactory.mutableStateOf(initialValue);
        this.visible = state;
    }
}
