/*
 * Composable lambda that renders the card controls content. It captures the event handler, two
 * flags, the LinkedBankInfo and SpendingAccountRowType states and two display flags. On each
 * invoke it passes them in constructor order, followed by the Composer from p1 and a fresh changed
 * mask, to CardManagementComposablesKt.cardControlsContent.
 */
package app.cardmanagement.ui;

import app.pelvofen.callbacks.LinkedBankInfo;
import app.pelvofen.callbacks.SpendingAccountRowType;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PanelComposable implements Function2 {
    public final UiEventHandler onAction;
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final LinkedBankInfo primaryState;
    public final SpendingAccountRowType secondaryState;
    public final boolean showHeader;
    public final boolean showFooter;

    /**
     * $changed is not stored, and invoke always passes RecomposeScopeImplKt.updateChangedFlags(9).
     */
    public PanelComposable(
            UiEventHandler onAction,
            boolean isPrimary,
            boolean isSecondary,
            LinkedBankInfo primaryState,
            SpendingAccountRowType secondaryState,
            boolean showHeader,
            boolean showFooter,
            int $changed) {
        this.onAction = onAction;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        // Four booleans appear in this call. isPrimary, isSecondary, showHeader and showFooter
        // share a type, so reordering them still compiles but changes what is drawn. Keep this
        // order aligned with cardControlsContent's parameters.
        CardManagementComposablesKt.cardControlsContent(
                onAction, isPrimary, isSecondary, primaryState, secondaryState, showHeader, showFooter,
                composer, changed);
        return Unit.INSTANCE;
    }
}
