package passcode;

import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Pairs the shared passcode views with this screen's NavBar; both are set once.
 */
public final class CreatePasscodeBinding {
  public final PasscodeBinding binding;

  public final NavBar navBar;

  public CreatePasscodeBinding(
      com.eldarix.passcode.CreatePasscodePage createPage,
      NavBar navBar,
      PasscodeBinding binding) {
    
    // Both fields are final and stored exactly as passed.
    this.navBar = navBar;
    this.binding = binding;
  }

}
