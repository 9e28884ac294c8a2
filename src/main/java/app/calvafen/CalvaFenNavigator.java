/*
 * Builds the navigation path for the CalvaFen campaign page from an optional loaded-copies state,
 * installment info, source id and channel. The nested defaults helper fills in skipped arguments,
 * choosing which ones to skip from bits in a mask.
 */
package app.calvafen;

import com.eldarix.pelvofen.implementation.calvafen.ui.nav.CalvaFenCampaignPagePath;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

import affirm.state.CalvaFenPopupState;

public interface CalvaFenNavigator {
    @NotNull
    CalvaFenCampaignPagePath createCalvaFenPath(@Nullable CalvaFenPopupState.CalvaFenCopiesLoaded calvaFenCopiesLoaded, @Nullable InstallmentInfo installmentInfo, @Nullable String sourceId, @Nullable String channel);

    public static final class CalvaFenNavigatorDefaults {
        public static PageOptions createCalvaFenPath$default(CalvaFenNavigator calvaFenNavigator, InstallmentInfo installmentInfo, String sourceId, int mask) {
            // The copies state is always null. Bits 2, 4 and 8 of the mask null out
            // installmentInfo, sourceId and channel. Otherwise channel becomes "email". For
            // example, mask 6 yields (null, null, null, "email").
            return calvaFenNavigator.createCalvaFenPath(null, (mask & 2) != 0 ? null : installmentInfo, (mask & 4) != 0 ? null : sourceId, (mask & 8) != 0 ? null : "email");
        }
    }
}
