/*
 * Holds the nav bar and shared passcode views of a CreatePasscodePage. The static bind resolves
 * the nav bar first and throws if it is absent, then hands the included passcode layout to
 * PasscodeBinding.bind; the constructor only stores the results.
 */
package passcode;

import actions.PasscodeViewIds;

import com.eldarix.navigation.ui.widget.NavBar;

public final class CreatePasscodeBinding {
  public final PasscodeBinding binding;

  public final NavBar navBar;

  public CreatePasscodeBinding(
      com.eldarix.passcode.CreatePasscodePage createPage,
      NavBar navBar,
      PasscodeBinding binding) {
    
    this.navBar = navBar;
    this.binding = binding;
  }

  /** Looks up the nav bar and the passcode views; a missing one throws NullPointerException naming it. */
  public static CreatePasscodeBinding bind(com.eldarix.passcode.CreatePasscodePage createPage) {
    NavBar navBar = androidx.viewbinding.ViewBindings.findChildViewById(createPage, PasscodeViewIds.navbarView);
    if (navBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(createPage.getResources().getResourceName(PasscodeViewIds.navbarView)));
    }
    // The include is fetched with plain findViewById and passed on, so the checks for the views
    // inside it happen in PasscodeBinding.bind.
    return new CreatePasscodeBinding(createPage, navBar, PasscodeBinding.bind(createPage.findViewById(PasscodeViewIds.passcodeInclude)));
  }

}
