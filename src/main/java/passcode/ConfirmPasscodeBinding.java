package passcode;

/**
 * Exposes the shared passcode views through binding; nothing else is held.
 */
public final class ConfirmPasscodeBinding {
  public final PasscodeBinding binding;

  public ConfirmPasscodeBinding(
      com.eldarix.passcode.ConfirmPasscodePage confirmedPage, PasscodeBinding binding) {
    
    // Stored as given and final, so it is set exactly once.
    this.binding = binding;
  }

}
