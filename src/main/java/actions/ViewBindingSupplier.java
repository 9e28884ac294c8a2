/*
 * Supplies a lazily computed value whose type depends on kind: a resolved CheckoutState, Unit
 * after an optional callback, or an EditPasscodeBinding built from the page's navbar and its
 * included passcode layout. A missing child view ends in a NullPointerException naming that view's
 * resource.
 */
package actions;

import android.view.View;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.passcode.EditPasscodePage;

import passcode.EditPasscodeBinding;
import passcode.PasscodeBinding;

import app.checkout.compose.CheckoutState;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewBindingSupplier implements Function0 {
  public final Object action;
  public final int kind;

  public ViewBindingSupplier(Object object, int n) {
    this.kind = n;
    this.action = object;
  }

  // kind selects what this function produces: 0 binds the edit passcode page, 1 runs an optional callback
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    switch (n) {
      default: {
        return ((CheckoutState)object).resolve();
      }
      case 1: {
        Function0 function = (Function0)object;
        if (function != null) {
          function.invoke();
        }
        return Unit.INSTANCE;
      }
      // Case 0 has no body, so control leaves the switch and runs the binding code below.
      case 0: 
    }
    int n2 = EditPasscodePage.stable;
    int n3 = PasscodeViewIds.navbarView;
    EditPasscodePage page = (EditPasscodePage)object;
    NavBar navBar = (NavBar)ViewFinder.findChildViewById(n3, page);
    if (navBar != null) {
      n3 = PasscodeViewIds.passcodePageInclude;
      View view = ViewFinder.findChildViewById(n3, page);
      if (view != null) {
        PasscodeBinding passcodeBinding = PasscodeBinding.bind(view);
        return new EditPasscodeBinding(page, navBar, passcodeBinding);
      }
    }
    // This is reached only when a lookup returned null, and n3 still holds the ID of that lookup.
    // For example, if the navbar is found but the include is missing, the message names
    // passcodePageInclude.
    String resourceName = page.getResources().getResourceName(n3);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
