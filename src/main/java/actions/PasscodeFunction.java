/*
 * Function0 that performs one of two jobs chosen by type. Type 0 checks a ConfirmPasscodePage for
 * its nav bar and page include, then returns a ConfirmPasscodeBinding built from the page and the
 * include's PasscodeBinding. Any other type turns autopay off on a ReviewAndPaymentPresenter and
 * returns Unit.
 */
package actions;

import android.view.View;

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.passcode.ConfirmPasscodePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import passcode.ConfirmPasscodeBinding;
import passcode.PasscodeBinding;
import views.ViewFinder;

public final class PasscodeFunction implements Function0 {

    public PasscodeFunction(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                // id always holds the view being looked up, so a failure names the first one
                // missing; for example, with the nav bar present and the include absent, the
                // message names passcodePageInclude.
                int id = PasscodeViewIds.navbarView;
                ConfirmPasscodePage page = (ConfirmPasscodePage) target;
                if ((NavBar)ViewFinder.findChildViewById(id, page) != null) {
                    id = PasscodeViewIds.passcodePageInclude;
                    View pageInclude = ViewFinder.findChildViewById(id, page);
                    if (pageInclude != null) {
                        PasscodeBinding passcodeBinding = PasscodeBinding.bind(pageInclude);
                        return new ConfirmPasscodeBinding(page, passcodeBinding);
                    }
                }

                String resourceName = page.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                ((ReviewAndPaymentPresenter)target).setAutopayEnabled(false);
                return Unit.INSTANCE;
        }
    }

    public final int type;
    public final Object target;
}
