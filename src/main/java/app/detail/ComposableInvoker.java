/*
 * Captures one LoanDetailScreenKt.LoanDetailContent call with its detail tab, two strings and four
 * callbacks. It replays the call with the same values whenever invoke is handed a Composer, and
 * being a Function2 that returns Unit lets it serve as the restart block for that content.
 */
package app.detail;

import app.ui2.DetailTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function2 {
    public final DetailTab state;
    /**
     * title and subtitle reach LoanDetailContent as its second and third arguments in that order,
     * so swapping them at construction swaps them in the call.
     */
    public final String title;
    public final String subtitle;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function2 onRender;
    public final Function1 onClose;

    public ComposableInvoker(DetailTab detailTab, String title, String subtitle, Function1 function1, Function1 function12, Function2 function2, Function1 function13, int i) {
        this.state = detailTab;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = function1;
        this.onDismiss = function12;
        this.onRender = function2;
        this.onClose = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first argument is used, cast to Composer. J0_2.a always receives 1 here.
        LoanDetailScreenKt.LoanDetailContent(this.state, this.title, this.subtitle, this.onAction, this.onDismiss, this.onRender, this.onClose, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
