/*
 * Holds the passcode views found inside the confirm page's included passcode layout; only the
 * static bind method fills it, and the constructor stores just that binding.
 */
package passcode;

public final class ConfirmPasscodeBinding {
  public final PasscodeBinding binding;

  public ConfirmPasscodeBinding(
      com.eldarix.passcode.ConfirmPasscodePage confirmedPage, PasscodeBinding binding) {
    
    this.binding = binding;
  }

  /** Binds the page's included passcode layout; a missing include throws naming its resource. */
  public static ConfirmPasscodeBinding bind(com.eldarix.passcode.ConfirmPasscodePage page) {
    int id = actions.PasscodeViewIds.passcodeInclude;
    android.view.View view = views.ViewFinder.findChildViewById(id, page);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(id)));
    }
    // PasscodeBinding.bind then checks each child inside the include, so a missing keyboard, text
    // or input throws there instead.
    return new ConfirmPasscodeBinding(page, PasscodeBinding.bind(view));
  }

}
