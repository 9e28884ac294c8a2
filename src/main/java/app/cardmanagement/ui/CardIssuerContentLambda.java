/*
 * Composable lambda that renders the whole card management screen. At construction it captures the
 * event handler, a CopySpanFactory, seven booleans, three state objects and the issuer copy. On
 * each invoke it passes them in constructor order, followed by the Composer from p1 and a fresh
 * changed mask, to CardManagementComposablesKt.cardManagementScreen.
 */
package app.cardmanagement.ui;

import app.copy.render.CopySpanFactory;
import app.pelvofen.callbacks.LinkedBankInfo;
import app.pelvofen.callbacks.LockCardPopupCopy2;
import app.pelvofen.callbacks.SpendingAccountRowType;
import events.UiEventHandler;

import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CardIssuerContentLambda implements Function2 {
    public final UiEventHandler onAction;
    public final CopySpanFactory viewModel;
    public final boolean isDismissible;
    public final boolean isLoading;
    public final boolean isExpanded;
    public final LockCardPopupCopy2 cardState;
    public final boolean isEditable;
    public final boolean isSelected;
    public final LinkedBankInfo pageState;
    public final SpendingAccountRowType sheetState;
    public final boolean showBanner;
    public final boolean showDetails;
    /**
     * Issuer copy handed to the screen; FdicLinkClickHandler reads getFdicLink from an object of
     * this same type to build its IssuerCopyClicked event.
     */
    public final AffirmCardIssuerCopy issuer;

    /**
     * $changed is accepted but not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(9) instead.
     */
    public CardIssuerContentLambda(
            UiEventHandler onAction,
            CopySpanFactory viewModel,
            boolean isDismissible,
            boolean isLoading,
            boolean isExpanded,
            LockCardPopupCopy2 cardState,
            boolean isEditable,
            boolean isSelected,
            LinkedBankInfo pageState,
            SpendingAccountRowType sheetState,
            boolean showBanner,
            boolean showDetails,
            AffirmCardIssuerCopy issuer,
            int $changed) {
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.isDismissible = isDismissible;
        this.isLoading = isLoading;
        this.isExpanded = isExpanded;
        this.cardState = cardState;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.pageState = pageState;
        this.sheetState = sheetState;
        this.showBanner = showBanner;
        this.showDetails = showDetails;
        this.issuer = issuer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        boolean showDetails = this.showDetails;
        AffirmCardIssuerCopy issuer = this.issuer;
        // The seven booleans sit in a fixed order interleaved with the state objects. Booleans can
        // be swapped without a compile error, so any change to cardManagementScreen's parameter
        // list must be mirrored both here and in the constructor.
        CardManagementComposablesKt.cardManagementScreen(
                onAction, viewModel, isDismissible, isLoading, isExpanded, cardState,
                isEditable, isSelected, pageState, sheetState, showBanner, showDetails, issuer,
                composer, changed);
        return Unit.INSTANCE;
    }
}
