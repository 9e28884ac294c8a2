package passcode;

import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Pairs the shared passcode views with this screen's NavBar; both set once.
 */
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

}
