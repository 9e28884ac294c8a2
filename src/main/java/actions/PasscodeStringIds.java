/*
 * Copies eighteen passcode string resource IDs from R.string into static ints on first use of the
 * class.
 */
package actions;

public final class PasscodeStringIds {

  /**
   * Each field reads 0 until the static block runs, but class initialization runs that block
   * before any outside read, so callers see the R.string value.
   */
  public static int are_you_sure;
  public static int cancel_passcode_fingerprint_msg;
  public static int disable_passcode;
  public static int disable_passcode_error;
  public static int disable_passcode_message;
  public static int disable_passcode_success;
  public static int edit_passcode_success;
  public static int edit_passcode_title;
  public static int enter_new_passcode;
  public static int enter_new_passcode_biometric;
  public static int passcode_confirm_passcode;
  public static int passcode_error;
  public static int passcode_help;
  public static int passcode_retype;
  public static int passcode_set_up_passcode;
  public static int retype_new_passcode;
  public static int use_biometric_message;
  public static int use_biometric_yes_option;

  static {
      // Assignments follow declaration order; a new field needs both a declaration and an
      // assignment here, or it stays 0.
      are_you_sure = R.string.are_you_sure;
      cancel_passcode_fingerprint_msg = R.string.cancel_passcode_fingerprint_msg;
      disable_passcode = R.string.disable_passcode;
      disable_passcode_error = R.string.disable_passcode_error;
      disable_passcode_message = R.string.disable_passcode_message;
      disable_passcode_success = R.string.disable_passcode_success;
      edit_passcode_success = R.string.edit_passcode_success;
      edit_passcode_title = R.string.edit_passcode_title;
      enter_new_passcode = R.string.enter_new_passcode;
      enter_new_passcode_biometric = R.string.enter_new_passcode_biometric;
      passcode_confirm_passcode = R.string.passcode_confirm_passcode;
      passcode_error = R.string.passcode_error;
      passcode_help = R.string.passcode_help;
      passcode_retype = R.string.passcode_retype;
      passcode_set_up_passcode = R.string.passcode_set_up_passcode;
      retype_new_passcode = R.string.retype_new_passcode;
      use_biometric_message = R.string.use_biometric_message;
      use_biometric_yes_option = R.string.use_biometric_yes_option;
  }
}
