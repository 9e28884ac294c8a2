/*
 * Compose restart block for the contents of a half-sheet dialog. It captures the sheet state, the
 * click, dismiss and skip callbacks, a style value, an alignment and a visibility flag, and each
 * invocation redraws them through DialogSheetKt.dialogContent.
 */
package app.copy.compose2;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import loan.details.state.LoanDetailsState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlotLambdaOne implements Function2 {
    /**
     * Half-sheet state whose content is drawn.
     */
    public final LoanDetailsState.HalfSheet this_dialogContent;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onSkip;
    public final int style;
    /**
     * This holds a horizontal alignment despite its name and is passed on as is.
     */
    public final Alignment.Horizontal verticalArrangement;
    public final boolean visible;

    public SlotLambdaOne(LoanDetailsState.HalfSheet halfSheet, Function0 onClick, Function0 onDismiss, Function0 onSkip, int style, Alignment.Horizontal verticalArrangement, boolean visible, int changed) {
        this.this_dialogContent = halfSheet;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSkip = onSkip;
        this.style = style;
        this.verticalArrangement = verticalArrangement;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // The bridge casts to a Composer and an Integer, so other argument types throw
        // ClassCastException.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The captured values go in the same order as the constructor parameters, followed by the
        // composer and the constant mask updateChangedFlags(1).
        DialogSheetKt.dialogContent(this.this_dialogContent, this.onClick, this.onDismiss, this.onSkip, this.style, this.verticalArrangement, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
