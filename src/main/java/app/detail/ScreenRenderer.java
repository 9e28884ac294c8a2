/*
 * Replays one PaymentDetailsContent call for a loan detail state, a CopySpanFactory and seven
 * callbacks when invoked with a Composer. The boxed overload unboxes and forwards to the int
 * overload, which ignores its int. The stored $$changed, with bit 0 set, is the only flags value
 * sent.
 */
package app.detail;

import app.copy.render.CopySpanFactory;
import app.loans.ui.LoanDetailState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final CopySpanFactory controller;
    /**
     * onBack, onConfirm, onDismiss and onTracker are raw function types, so nothing in this class
     * checks their parameter types.
     */
    public final Function1 onBack;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    public final Function1<String, Unit> $onSelect;
    public final Function1<String, Unit> $onShare;
    public final Function1<Boolean, Unit> $onToggle;
    public final Function1 onTracker;
    public final LoanDetailState state;

    public ScreenRenderer(LoanDetailState state, CopySpanFactory controller, Function1 onBack, Function2 onConfirm, Function1<Boolean, Unit> onToggle, Function1 onTracker, Function1<String, Unit> onSelect, Function2 onDismiss, Function1<String, Unit> onShare, int changed) {
        this.state = state;
        this.controller = controller;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.$onToggle = onToggle;
        this.onTracker = onTracker;
        this.$onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.$onShare = onShare;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The call follows the constructor's order exactly. $onSelect and $onShare are both
        // Function1<String, Unit>, so swapping them would compile.
        PaymentDetailsScreenKt.PaymentDetailsContent(this.state, this.controller, this.onBack, this.onConfirm, this.$onToggle, this.onTracker, (Function1) this.$onSelect, this.onDismiss, this.$onShare, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
