package app.settings.dialogs;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import z0.l1_2;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the state for the Settings "Other" (Miscellaneous) page.
 */
public final class OtherSettingsStateHolder {

    @NotNull
    public final ParcelableSnapshotMutableState state = SnapshotStateKt.mutableStateOf(new OtherSettingsState(false, false, false, false, false, 127), SnapshotStateKt.structuralEqualityPolicy());

    public final void setPlanAdjustmentsChecked(boolean checked) {
        l1_2 state = this.state;
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), false, checked, false, false, 111));
    }

    public final void setPersonalizedServicesChecked(boolean checked) {
        l1_2 state = this.state;
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), false, false, false, checked, 63));
    }
}
