/*
 * Holds the nav bar and shared passcode views of an EditPasscodePage. The static bind checks the
 * nav bar first, so a missing nav bar throws before the passcode layout is looked at; the layout
 * itself is bound by PasscodeBinding.bind.
 */
package passcode;

import actions.PasscodeViewIds;
import com.eldarix.navigation.ui.widget.NavBar;

public final class EditPasscodeBinding {
  public final PasscodeBinding binding;

  public final NavBar navBar;

  public EditPasscodeBinding(
      com.eldarix.passcode.EditPasscodePage editPage,
      NavBar navBar,
      PasscodeBinding binding) {
    
    this.navBar = navBar;
    this.binding = binding;
  }

  /** Looks up the nav bar and the passcode views; a missing one throws NullPointerException naming it. */
  public static EditPasscodeBinding bind(com.eldarix.passcode.EditPasscodePage editPage) {
    NavBar navBar = androidx.viewbinding.ViewBindings.findChildViewById(editPage, PasscodeViewIds.navbarView);
    if (navBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(editPage.getResources().getResourceName(PasscodeViewIds.navbarView)));
    }
    // The inner keyboard, text and input lookups and their null checks are done by
    // PasscodeBinding.bind.
    return new EditPasscodeBinding(editPage, navBar, PasscodeBinding.bind(editPage.findViewById(PasscodeViewIds.passcodeInclude)));
  }

}
