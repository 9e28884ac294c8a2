package app.settings.dialogs;

import bank.StringBuilders;

import hashing.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the state of the Settings "Other" (Miscellaneous) page.
 *
 * @property showNotifications Whether the notifications settings row is visible.
 * @property showLanguagePicker Whether the language picker settings row is visible.
 * @property showPlanAdjustments Whether the plan adjustments settings row is visible.
 * @property planAdjustmentsEnabled Whether the plan adjustments toggle is enabled.
 * @property planAdjustmentsChecked Whether the plan adjustments toggle is checked.
 * @property personalizedServicesEnabled Whether the privacy personalized services toggle is
 *   enabled.
 * @property personalizedServicesChecked Whether the privacy personalized services toggle is
 *   checked.
 */
public final class OtherSettingsState {
    public final boolean showPlanAdjustments;
    public final boolean showNotifications;
    public final boolean showLanguagePicker;
    public final boolean planAdjustmentsEnabled;
    public final boolean planAdjustmentsChecked;
    public final boolean personalizedServicesEnabled;
    public final boolean personalizedServicesChecked;

    /**
     * Copies [state]; the first three fields are always kept, and bits 8, 16, 32 and 64 of [mask]
     * keep the current value of the matching toggle field instead of the given one.
     */
    public static OtherSettingsState copy(OtherSettingsState state, boolean planAdjustmentsEnabled, boolean planAdjustmentsChecked, boolean personalizedServicesEnabled, boolean personalizedServicesChecked, int mask) {
        boolean showPlanAdjustments = state.showPlanAdjustments;
        boolean showNotifications = state.showNotifications;
        boolean showLanguagePicker = state.showLanguagePicker;
        boolean newPlanAdjustmentsEnabled = (mask & 8) != 0 ? state.planAdjustmentsEnabled : planAdjustmentsEnabled;
        boolean newPlanAdjustmentsChecked = (mask & 16) != 0 ? state.planAdjustmentsChecked : planAdjustmentsChecked;
        boolean newPersonalizedServicesEnabled = (mask & 32) != 0 ? state.personalizedServicesEnabled : personalizedServicesEnabled;
        boolean newPersonalizedServicesChecked = (mask & 64) != 0 ? state.personalizedServicesChecked : personalizedServicesChecked;
        return new OtherSettingsState(showPlanAdjustments, showNotifications, showLanguagePicker, newPlanAdjustmentsEnabled, newPlanAdjustmentsChecked, newPersonalizedServicesEnabled, newPersonalizedServicesChecked);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherSettingsState)) {
            return false;
        }
        if (this.showPlanAdjustments != ((OtherSettingsState) other).showPlanAdjustments) {
            return false;
        }
        if (this.showNotifications != ((OtherSettingsState) other).showNotifications) {
            return false;
        }
        if (this.showLanguagePicker != ((OtherSettingsState) other).showLanguagePicker) {
            return false;
        }
        if (this.planAdjustmentsEnabled != ((OtherSettingsState) other).planAdjustmentsEnabled) {
            return false;
        }
        if (this.planAdjustmentsChecked != ((OtherSettingsState) other).planAdjustmentsChecked) {
            return false;
        }
        if (this.personalizedServicesEnabled != ((OtherSettingsState) other).personalizedServicesEnabled) {
            return false;
        }
        if (this.personalizedServicesChecked != ((OtherSettingsState) other).personalizedServicesChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.showPlanAdjustments) * 31, 31, this.showNotifications), 31, this.showLanguagePicker), 31, this.planAdjustmentsEnabled), 31, this.planAdjustmentsChecked), 31, this.personalizedServicesEnabled);
        return Boolean.hashCode(this.personalizedServicesChecked) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return StringBuilders.appendWithFlag(new StringBuilder("OtherSettingsState(showPlanAdjustments=").append(this.showPlanAdjustments)
                .append(", showNotifications=").append(this.showNotifications).append(", showLanguagePicker=").append(this.showLanguagePicker)
                .append(", planAdjustmentsEnabled=").append(this.planAdjustmentsEnabled).append(", planAdjustmentsChecked=").append(this.planAdjustmentsChecked)
                .append(", personalizedServicesEnabled=").append(this.personalizedServicesEnabled).append(", personalizedServicesChecked="), this.personalizedServicesChecked, "");
    }

    /**
     * Bits 1, 2, 4, 16 and 64 of [mask] reset the matching field to false; both "enabled" fields
     * are always true.
     */
    public OtherSettingsState(boolean showPlanAdjustments, boolean showNotifications, boolean showLanguagePicker, boolean planAdjustmentsChecked, boolean personalizedServicesChecked, int mask) {
        this(((mask & 1) == 0) ? showPlanAdjustments : false, ((mask & 2) == 0) ? showNotifications : false, ((mask & 4) == 0) ? showLanguagePicker : false, true, ((mask & 16) == 0) ? planAdjustmentsChecked : false, true, ((mask & 64) == 0) ? personalizedServicesChecked : false);
    }

    public OtherSettingsState(boolean showPlanAdjustments, boolean showNotifications, boolean showLanguagePicker, boolean planAdjustmentsEnabled, boolean planAdjustmentsChecked, boolean personalizedServicesEnabled, boolean personalizedServicesChecked) {
        super();
        this.showPlanAdjustments = showPlanAdjustments;
        this.showNotifications = showNotifications;
        this.showLanguagePicker = showLanguagePicker;
        this.planAdjustmentsEnabled = planAdjustmentsEnabled;
        this.planAdjustmentsChecked = planAdjustmentsChecked;
        this.personalizedServicesEnabled = personalizedServicesEnabled;
        this.personalizedServicesChecked = personalizedServicesChecked;
    }

    public OtherSettingsState() {
        this(false, false, false, false, false, 127);
    }
}
