/*
 * A Function0 that dispatches on index to one of four actions on target. Index 0 builds a
 * presenter from a SavingsDepositOrWithdrawPage's own factory and path. Index 1 sends the
 * close-bottom-sheet FeedAction to a Function1, and 2 runs a Function0. Any other index sends
 * InitializeUnfreeze to a UiEventHandler.
 */
package app.savings;

import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPage;

import app.feed.action.FeedAction;

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.UiEventHandler;

public final class SavingsThunk implements Function0 {
    public final int index;
    public final Object target;

    public SavingsThunk(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must have the type its case casts to, or invoke throws ClassCastException.
        switch (index) {
            case 0:
                SavingsDepositOrWithdrawPage page = (SavingsDepositOrWithdrawPage) target;
                // Only this case returns a real value; every other case returns Unit.
                return page.getPresenterFactory().create(page.getPath());
            case 1:
                FeedAction.OnCloseBottomSheetClickedAction action = FeedAction.OnCloseBottomSheetClickedAction.INSTANCE;
                ((Function1) target).invoke(action);
                return Unit.INSTANCE;
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ExperianUnfreezePresenter.Event.InitializeUnfreeze unfreezeEvent = ExperianUnfreezePresenter.Event.InitializeUnfreeze.INSTANCE;
                ((UiEventHandler) target).onEvent(unfreezeEvent);
                return Unit.INSTANCE;
        }
    }
}
