/*
 * Resolves the four children of the shared passcode layout (keyboard, forgot text, help text and
 * input field) under a given root view. The create, edit and confirm page bindings all reach it
 * through bind, which looks the children up in a fixed order and stops at the first one missing.
 */
package passcode;

import actions.PasscodeViewIds;

import app.keyboard.NumericKeyboardBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.passcode.widget.PasscodeInput;
import com.eldarix.ui.widget.NumericKeyboardView;

public final class PasscodeBinding {
  public final NumericKeyboardBinding keyboard;

  public final TextView forgotText;

  public final TextView helpText;

  public final PasscodeInput passcodeInput;

  public PasscodeBinding(
      LinearLayout rootView,
      NumericKeyboardBinding keyboard,
      TextView forgotText,
      TextView helpText,
      PasscodeInput passcodeInput) {
    
    this.keyboard = keyboard;
    this.forgotText = forgotText;
    this.helpText = helpText;
    this.passcodeInput = passcodeInput;
  }

  /**
   * Reuses one id and view variable for each lookup, so every failure message names the id that
   * was being resolved at that moment.
   */
  public static PasscodeBinding bind(View rootView) {
    View view;
    int id;

    id = PasscodeViewIds.keyboard;
    view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The same NumericKeyboardView is passed as both arguments, so the keyboard binding's root and
    // its keyboard are one object.
    final NumericKeyboardBinding keyboard = new NumericKeyboardBinding((NumericKeyboardView) view, (NumericKeyboardView) view);

    id = PasscodeViewIds.passcodeForgotText;
    view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    final TextView forgotText = (TextView) view;

    id = PasscodeViewIds.passcodeHelpText;
    view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    final TextView helpText = (TextView) view;

    id = PasscodeViewIds.passcode_input;
    view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    final PasscodeInput passcodeInput = (PasscodeInput) view;

    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
    // after all four lookups have passed.
    return new PasscodeBinding(
        (LinearLayout) rootView,
        keyboard,
        forgotText,
        helpText,
        passcodeInput
    );
  }

}
