/*
 * Singleton analytics event whose standard name is one fixed string, so every use reports that
 * same name.
 */
package auth.logout;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class UserLoggedOutOnSplashEvent implements StandardNamed {
  @NotNull
  public static final UserLoggedOutOnSplashEvent INSTANCE = new UserLoggedOutOnSplashEvent();

  @Override
  @NotNull
  public final String getStandardName() {
    return "android_user_logged_out_on_splash_page";
  }
}
