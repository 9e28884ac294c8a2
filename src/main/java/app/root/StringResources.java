/*
 * Maps names to integer string resource identifiers. Each value is only a lookup key: reading the
 * text or key it names needs a Resources lookup, so the numbers themselves carry no configuration.
 * The fields are public static and not final, so an assignment anywhere changes the identifier
 * every reader sees.
 */
package app.root;

public final class StringResources {

  public static int APP_LABEL = 2131951616;
  public static int BRANCH_KEY = 2131951617;
  public static int SHORT_BASE_URL = 2131951618;
  public static int deeplinking_filter_title = 2131952387;
  public static int default_web_client_id = 2131952393;
  public static int facebook_app_id = 2131952502;
  public static int fb_login_protocol_scheme = 2131952509;
  public static int firebase_database_url = 2131952578;
  public static int gcm_defaultSenderId = 2131952588;
  public static int google_api_key = 2131952627;
  public static int google_app_id = 2131952628;
  public static int google_crash_reporting_api_key = 2131952630;
  public static int google_storage_bucket = 2131952631;
  public static int marketing_cloud_url = 2131952898;
  public static int mc_access_token = 2131952924;
  public static int mc_application_id = 2131952925;
  public static int mid = 2131952975;
  public static int project_id = 2131953826;
  public static int referral_body = 2131953873;
  public static int referral_chooser = 2131953874;
  public static int referral_give_get_body = 2131953875;
  public static int referral_subject = 2131953876;
  public static int sentry_url = 2131954239;
  public static int calmelia_ca_production_key = 2131954455;
  public static int calmelia_uk_production_key = 2131954456;
  public static int calmelia_us_production_key = 2131954457;
}
