/*
 * Implements CalvaFenNavigator by building a CalvaFenCampaignPagePath from the popup copies,
 * installment info and two strings it is given.
 */
package torvetix;

import com.eldarix.pelvofen.implementation.calvafen.ui.nav.CalvaFenCampaignPagePath;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import affirm.state.CalvaFenPopupState;

import app.calvafen.CalvaFenNavigator;

public final class CalvaFenPagePathFactory implements CalvaFenNavigator {
    @Override
    @NotNull
    public final CalvaFenCampaignPagePath createCalvaFenPath(@Nullable CalvaFenPopupState.CalvaFenCopiesLoaded calvaFenCopiesLoaded, @Nullable InstallmentInfo installmentInfo, @Nullable String str, @Nullable String str2) {
        // All four arguments pass through unchanged and in the same order, and any of them may be
        // null; each call makes a new path object.
        return new CalvaFenCampaignPagePath(calvaFenCopiesLoaded, installmentInfo, str, str2);
    }
}
