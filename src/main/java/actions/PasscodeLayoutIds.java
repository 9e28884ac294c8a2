/*
 * Copies five passcode layout resource IDs from R.layout into static ints on first use of the
 * class, so they can be read through this class instead of R.
 */
package actions;

public final class PasscodeLayoutIds {

  public static int confirm_edit_passcode_page;
  public static int confirm_passcode_page;
  public static int create_passcode_page;
  public static int edit_passcode_page;
  public static int passcode_page_include;

  static {
      confirm_edit_passcode_page = R.layout.confirm_edit_passcode_page;
      confirm_passcode_page = R.layout.confirm_passcode_page;
      create_passcode_page = R.layout.create_passcode_page;
      edit_passcode_page = R.layout.edit_passcode_page;
      passcode_page_include = R.layout.passcode_page_include;
  }
}
