/*
 * Runs one of three unrelated jobs, picked by kind. It can map a float state to a selection value
 * wrapped in H1.i, bind the views of a VerifyUserPasscodePage, or send a setup-deposit click to a
 * UI event handler. Each branch casts the payload for itself and does its work at invoke time, not
 * at construction.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.VerifyUserPasscodePageBinding;
import events.UiEventHandler;
import melbevan.ViewIds;
import passcode.PasscodeBinding;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.State;

public final class ViewBindingDispatcher implements Function0 {
  public final int kind;
  public final Object payload;

  public ViewBindingDispatcher(Object obj, int i) {
    this.kind = i;
    this.payload = obj;
  }

  @Override
  public final Object invoke() {
    Object view = payload;
    int handler = kind;
    // kind decides how payload is cast. 0 expects a State holding a Number, 1 a
    // VerifyUserPasscodePage, and any other value a UiEventHandler.
    switch (handler) {
      case 0: {
        State composeStateOffset = (State) view;
        Number offsetValue = (Number)composeStateOffset.getValue();
        boolean isZero = (offsetValue.floatValue() == 0.0F);
        // A value of 0.0 or -0.0 selects 4. Any other value, NaN included, selects 0.
        int selection = isZero ? 4 : 0;
        return new H1.i(selection);
      }
      case 1: {
        int i = VerifyUserPasscodePage.DEFAULT_INT;
        int pageTitleIdString = ViewIds.pageTitle;
        VerifyUserPasscodePage verifyUserVerifyPage = (VerifyUserPasscodePage)view;
        VerifyUserPasscodePage page = (VerifyUserPasscodePage)view;
        int id = pageTitleIdString;
        View viewInst = ViewBindings.findChildViewById(page, id);
        TextView pageTitle = (TextView)viewInst;
        // The title is looked up first, and id switches to the include only once the title is
        // found. A missing title is therefore reported under its own ID, and a missing include
        // under the include's.
        if (pageTitle != null) {
          id = ViewIds.passcodePageInclude;
          View viewInst2 = ViewBindings.findChildViewById(verifyUserVerifyPage, id);
          View passcodeInclude = viewInst2;
          if (passcodeInclude != null) {
            // The include view is bound on its own through PasscodeBinding, then nested in the
            // page binding together with the page and its title.
            PasscodeBinding passcodeBinding = PasscodeBinding.bind(passcodeInclude);
            return new VerifyUserPasscodePageBinding(verifyUserVerifyPage, pageTitle, passcodeBinding);
          }
        }
        // id is the view that could not be found
        Resources resources = ((VerifyUserPasscodePage)view).getResources();
        String missingName = resources.getResourceName(id);
        String msg = "Missing required view with ID: ".concat(missingName);
        throw new NullPointerException(msg);
      }
      default: {
        UiEventHandler setupHandler = (UiEventHandler) payload;
        DepositPromptPresenter.UiEvent.SetupDepositClick setupDepositClick = DepositPromptPresenter.UiEvent.SetupDepositClick.instance;
        // Sends the SetupDepositClick singleton, so every call delivers the same event object.
        setupHandler.handleEvent(setupDepositClick);
        return Unit.INSTANCE;
      }
    }
  }
}
