/*
 * Copies twelve passcode view IDs from R.id into static ints on first use of the class;
 * PasscodeFunction reads navbarView and passcodePageInclude from here to bind the confirm page.
 */
package actions;

public final class PasscodeViewIds {

  public static int confirm_passcode_page;
  public static int create_passcode_page;
  public static int disable_passcode_dialog_option;
  public static int edit_passcode_confirm_page;
  public static int edit_passcode_page;
  public static int keyboard;
  public static int navbarView;
  public static int passcodeForgotText;
  public static int passcodeHelpText;
  public static int passcodeInclude;
  /**
   * Distinct from passcodeInclude; PasscodeFunction looks up this one and fails with its resource
   * name if the page lacks it.
   */
  public static int passcodePageInclude;
  public static int passcode_input;

  static {
      confirm_passcode_page = R.id.confirm_passcode_page;
      create_passcode_page = R.id.create_passcode_page;
      disable_passcode_dialog_option = R.id.disable_passcode_dialog_option;
      edit_passcode_confirm_page = R.id.edit_passcode_confirm_page;
      edit_passcode_page = R.id.edit_passcode_page;
      keyboard =  R.id.keyboard;
      navbarView =  R.id.navbarView;
      passcodeForgotText = R.id.passcodeForgotText;
      passcodeHelpText =  R.id.passcodeHelpText;
      passcodeInclude =   R.id.passcodeInclude;
      passcodePageInclude =  R.id.passcodePageInclude;
      passcode_input =  R.id.passcode_input;
  }
}
