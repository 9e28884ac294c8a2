/*
 * Keeps the Settings Other page state in a Compose snapshot MutableState. Each setter replaces it
 * with a copy of the current state in which exactly one toggle field takes the new value. Because
 * the policy is structural equality, a setter that yields an equal state does not notify readers.
 */
package app.settings.dialogs;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the state for the Settings "Other" (Miscellaneous) page.
 */
public final class OtherSettingsStateHolder {

    /**
     * Mask 127 sets every bit, so the start state has all three rows hidden, both toggles enabled
     * and both toggles unchecked.
     */
    @NotNull
    public final MutableState<OtherSettingsState> state = SnapshotStateKt.mutableStateOf(new OtherSettingsState(false, false, false, false, false, 127), SnapshotStateKt.structuralEqualityPolicy());

    public final void setPlanAdjustmentsChecked(boolean checked) {
        MutableState<OtherSettingsState> state = this.state;
        // Mask 111 is 127 minus 16, so only bit 16 is clear. Only planAdjustmentsChecked takes the
        // new value, and the false placeholders are ignored.
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), false, checked, false, false, 111));
    }

    public final void setPlanAdjustmentsEnabled(boolean enabled) {
        MutableState<OtherSettingsState> state = this.state;
        // Mask 119 clears only bit 8, so only planAdjustmentsEnabled changes.
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), enabled, false, false, false, 119));
    }

    public final void setPersonalizedServicesEnabled(boolean enabled) {
        MutableState<OtherSettingsState> state = this.state;
        // Mask 95 clears only bit 32, so only personalizedServicesEnabled changes.
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), false, false, enabled, false, 95));
    }

    public final void setPersonalizedServicesChecked(boolean checked) {
        MutableState<OtherSettingsState> state = this.state;
        // Mask 63 clears only bit 64, so only personalizedServicesChecked changes.
        state.setValue(OtherSettingsState.copy((OtherSettingsState) state.getValue(), false, false, false, checked, 63));
    }
}
