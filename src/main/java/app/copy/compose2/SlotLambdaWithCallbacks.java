/*
 * Compose restart block for the full half-sheet dialog. It captures the sheet state, an enabled
 * flag, the click, dismiss and skip callbacks, a style value, an alignment, visibility, and the
 * changed and default masks from the first call. It replays DialogSheetKt.showDialogSheet with
 * them into each new composer.
 */
package app.copy.compose2;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import loan.details.state.LoanDetailsState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlotLambdaWithCallbacks implements Function2 {
    public final LoanDetailsState.HalfSheet this_dialogSheet;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onSkip;
    public final int style;
    public final Alignment.Horizontal verticalArrangement;
    public final boolean visible;
    /**
     * The changed flags from the original call, reused on every restart.
     */
    public final int $$changed;
    /**
     * Default-parameter mask forwarded to showDialogSheet without change.
     */
    public final int $$default;

    public SlotLambdaWithCallbacks(LoanDetailsState.HalfSheet halfSheet, boolean enabled, Function0 onClick, Function0 onDismiss, Function0 onSkip, int style, Alignment.Horizontal verticalArrangement, boolean visible, int changed, int defaults) {
        this.this_dialogSheet = halfSheet;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSkip = onSkip;
        this.style = style;
        this.verticalArrangement = verticalArrangement;
        this.visible = visible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // This casts the generic arguments to a Composer and an Integer.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The eight captured values keep constructor order. The changed word is OR-ed with 1 (for
        // example 8 becomes 9) and passed through updateChangedFlags, and the default mask goes
        // last.
        DialogSheetKt.showDialogSheet(this.this_dialogSheet, this.enabled, this.onClick, this.onDismiss, this.onSkip, this.style, this.verticalArrangement, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
