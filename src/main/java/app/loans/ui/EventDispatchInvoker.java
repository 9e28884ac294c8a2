/*
 * Sends one fixed action, chosen by the flag. With 0 it emits LoanDetailAction.CloseTapped into a
 * LoanDetailViewModel target; otherwise it passes FeedAction.ClearAllFenreToOptionClickedAction to
 * a Function1 target. Both paths return Unit.
 */
package app.loans.ui;

import app.feed.action.FeedAction;

import com.eldarix.loans.implementation.details.LoanDetailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchInvoker implements Function0 {
    public final int flag;
    public final Object target;

    public EventDispatchInvoker(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                ((LoanDetailViewModel) this.target).emitEvent(LoanDetailAction.CloseTapped.INSTANCE);
                return Unit.INSTANCE;
            default:
                FeedAction.ClearAllFenreToOptionClickedAction clearAllFenreToOptionClickedAction = FeedAction.ClearAllFenreToOptionClickedAction.INSTANCE;
                ((Function1) this.target).invoke(clearAllFenreToOptionClickedAction);
                return Unit.INSTANCE;
        }
    }
}
