/*
 * Wraps an InfoRow call for Compose, replaying a captured rewards selection and event handler.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import com.eldarix.checkout.implementation.compose.pages.RewardsSelected;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageActionContentLambda implements Function2 {
    public final RewardsSelected page;
    public final UiEventHandler onAction;

    /**
     * Only the selection and handler are stored; the trailing changed does not affect what invoke
     * passes on.
     */
    public PageActionContentLambda(RewardsSelected selection, UiEventHandler handler, int changed) {
        this.page = selection;
        this.onAction = handler;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        com.eldarix.checkout.implementation.compose.pages.RewardsSelected page = this.page;
        UiEventHandler handler = this.onAction;
        // The normalized fixed constant 65 is the mask passed to InfoRow on every replay.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.InfoRow(page, handler, it, flags);
        return Unit.INSTANCE;
    }
}
