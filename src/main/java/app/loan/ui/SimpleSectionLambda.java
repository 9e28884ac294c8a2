/*
 * Compose content lambda that renders LoanFaqsContent.showFaqs for the captured FAQ state and
 * click callback.
 */
package app.loan.ui;

import app.pelvofen.state.FaqState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SimpleSectionLambda implements Function2 {
    public final FaqState faqState;
    public final Function1 onFaqClick;
    public final int changed;

    public SimpleSectionLambda(FaqState faqState, Function1 onFaqClick, int changed) {
        this.faqState = faqState;
        this.onFaqClick = onFaqClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the flags captured at construction with the low bit set, so 0 becomes 1 and 1 stays
        // 1. The second invoke argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoanFaqsContent.showFaqs(this.faqState, this.onFaqClick, composer, flags);
        return Unit.INSTANCE;
    }
}
