/*
 * Zero-argument callback with an untyped target cast by kind. Kind 0 runs
 * CreateUserPage.validateForCountry. Any other kind calls CardManagementPresenter.navigateWithPath
 * with false, false and null, fixed for every call. Both branches return Unit, and a mismatched
 * target throws ClassCastException when invoked.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.CreateUserPage;
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryOrCardAction implements Function0 {
    public final int kind;
    public final Object target;

    public RetryOrCardAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = CreateUserPage.$stable;
                ((CreateUserPage) this.target).validateForCountry();
                return Unit.INSTANCE;
            default:
                ((CardManagementPresenter) this.target).navigateWithPath(false, false, null);
                return Unit.INSTANCE;
        }
    }
}
