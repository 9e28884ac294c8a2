/*
 * No-argument callback that dispatches on actionType. Case 0 opens the sign-out dialog for a
 * SignInOptionsPage, using a listener bound to that page. Case 1 sends ActivatePhysicalCardClicked
 * to a UiEventHandler. Any other value invokes target as a Function0. Every case returns Unit.
 */
package app.settings.dialogs;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.settings.apprefresh.SignInOptionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.legal.LicenseDialogs;

import events.UiEventHandler;

public final class SignInOptionsAction implements Function0 {

    /**
     * Its runtime type must match what the chosen case casts to, otherwise invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int actionType;

    public SignInOptionsAction(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                SignInOptionsPage page = (SignInOptionsPage) this.target;
                // The listener is built fresh for each invocation with the page it will act on.
                SignOutDialogListener listener = new SignOutDialogListener(page);
                LicenseDialogs.showSignOutDialog(page.getContext(), page.getDialogManager(), listener);
                return Unit.INSTANCE;
            }
            case 1: {
                ((UiEventHandler) this.target).onEvent(CardManagementUiEvent.ActivatePhysicalCardClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
