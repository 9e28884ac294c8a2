/*
 * Acts as a Kotlin Function0 with two behaviours chosen by kind. With kind 0, target is cast to
 * MfaEmailPinPage and an MfaEmailPinPageBinding is built from its child views. With any other
 * kind, target is cast to Function0, invoked, and Unit is returned. A target that does not match
 * its kind fails at the cast with a ClassCastException.
 */
package app.auth.flow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.MfaEmailPinPageBinding;
import views.ViewFinder;

import app.keyboard.NumericKeyboardBinding;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.NumericKeyboardView;

import melbevan.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailPinViewBinder implements Function0 {
  public final int kind;
  public final Object target;

  @Override
  public final Object invoke() {
    Object target = this.target;
    switch (this.kind) {
      case 0:
        {
          // Looks up each child view and fails on the first one that is missing.
          int viewId = ViewIds.emailPinInstructions;
          MfaEmailPinPage page = (MfaEmailPinPage) target;
          TextView instructions = (TextView) ViewFinder.findChildViewById(viewId, page);
          if (instructions != null) {
            viewId = ViewIds.keyboard;
            View keyboardView = ViewFinder.findChildViewById(viewId, page);
            if (keyboardView != null) {
              NumericKeyboardView keyboard = (NumericKeyboardView) keyboardView;
              // The same NumericKeyboardView fills both constructor slots of
              // NumericKeyboardBinding.
              NumericKeyboardBinding keyboardBinding = new NumericKeyboardBinding(keyboard, keyboard);
              viewId = ViewIds.mfaEmailPinResend;
              TextView resend = (TextView) ViewFinder.findChildViewById(viewId, page);
              if (resend != null) {
                viewId = ViewIds.navbarView;
                // The nav bar is checked only for presence; it is not passed into the binding.
                if ((NavBar) ViewFinder.findChildViewById(viewId, page) != null) {
                  viewId = ViewIds.verifyEmailPin;
                  EditText pinInput = (EditText) ViewFinder.findChildViewById(viewId, page);
                  if (pinInput != null) {
                    return new MfaEmailPinPageBinding(page, instructions, keyboardBinding, resend, pinInput);
                  }
                }
              }
            }
          }
          // viewId still holds the ID of the lookup that failed, because each step overwrites it
          // just before searching. For example, if the resend view is absent, the message names
          // the resource for ViewIds.mfaEmailPinResend.
          String resourceName = page.getResources().getResourceName(viewId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      default:
        {
          ((Function0) target).invoke();
          return Unit.INSTANCE;
        }
    }
  }

  public EmailPinViewBinder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
