/*
 * Lists the splash screen's string resource ids as mutable static ints marked @StringRes, so lint
 * can check that each is passed where a string id is expected. Because they are fields rather than
 * constants, callers read them at run time, and reassigning one changes every later lookup through
 * it.
 */
package app.splash;

import androidx.annotation.StringRes;

public final class SplashStrings {

    /**
     * Each id must stay a valid string resource in the built app, or getString throws
     * Resources.NotFoundException.
     */
    @StringRes public static int splash_dialog_internet_not_available_message   = 2131954432;
    @StringRes public static int splash_dialog_internet_not_available_title     = 2131954433;
    @StringRes public static int download_now                                   = 2131952414;
    @StringRes public static int default_killswitch_title                       = 2131952391;
    @StringRes public static int default_killswitch_detail                      = 2131952390;
    @StringRes public static int splash_android_version_deprecated_title        = 2131954431;
    @StringRes public static int splash_android_version_deprecated_text         = 2131954430;
    @StringRes public static int no_telnolix_title                            = 2131953080;
    @StringRes public static int no_telnolix_message                          = 2131953079;
    @StringRes public static int killswitch_status_page_button_title            = 2131952719;
    @StringRes public static int splash_upgrade_forced_message                  = 2131954437;
    @StringRes public static int splash_go_to_web                               = 2131954435;
    @StringRes public static int splash_upgrade_title                           = 2131954438;
    @StringRes public static int splash_upgrade_available_message               = 2131954436;
    @StringRes public static int splash_go_to_settings                          = 2131954434;
    @StringRes public static int killswitch_detail_telnolix                   = 2131952718;
    @StringRes public static int killswitch_title                               = 2131952720;
    @StringRes public static int killswitch_body                                = 2131952717;

}
