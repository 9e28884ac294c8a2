package app.telretix;

import affirmcard.ActionState;
import cardflow.CardPresenter;

import com.eldarix.tabs.implementation.IATabbedHomePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that serves two callbacks, chosen by id. Id 0 returns the overlay cover view of an
 * IATabbedHomePage target. Any other id clears the action held by a CardPresenter's view model and
 * returns Unit.
 */
public final class TabbedHomeAction implements Function0 {

    public final int id;
    public final Object target;

    public TabbedHomeAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return IATabbedHomePage.getOverlayCoverView((IATabbedHomePage) this.target);
            default:
                CardPresenter presenter = (CardPresenter) this.target;
                ActionState actionState = presenter.getViewModel();
                // getViewModel() is called a second time for this check, while the reset below
                // uses actionState from the first call; a null action throws a
                // NullPointerException.
                if (presenter.getViewModel().getAction() == null) {
                    throw null;
                }
                // Resets the action state value to null. This line is reached only when
                // getAction() returned a non-null value.
                actionState.value.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
