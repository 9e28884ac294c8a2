/*
 * Exposes the opt-in page's string resource ids as static int fields, each copied from the
 * matching R.string entry when the class is initialized.
 */
package app.messaging2;

/** String resource ids. */
public final class OptinStringIds {

  /**
   * The three bullet ids are separate fields numbered 1 to 3, not an array, so adding a bullet
   * means adding a field and its R.string entry.
   */
  public static int optin_notification_bullet_1 = R.string.optin_notification_bullet_1;

  public static int optin_notification_bullet_2 = R.string.optin_notification_bullet_2;

  public static int optin_notification_bullet_3 = R.string.optin_notification_bullet_3;

  public static int optin_notification_cta = R.string.optin_notification_cta;

  public static int optin_notification_dismiss = R.string.optin_notification_dismiss;

  public static int optin_notification_footer = R.string.optin_notification_footer;

  public static int optin_notification_text = R.string.optin_notification_text;

  public static int optin_notification_title = R.string.optin_notification_title;

  public static int push_notification_other_category = R.string.push_notification_other_category;

  public static int push_notification_other_category_description =
      R.string.push_notification_other_category_description;

  public static int settings_word = R.string.settings_word;
}
