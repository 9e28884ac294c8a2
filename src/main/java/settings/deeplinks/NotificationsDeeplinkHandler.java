/*
 * Links the NOTIFICATIONS deep link page to the NotificationsAction singleton: getDataSource gives
 * the page, and getDataSourceFor gives the action.
 */
package settings.deeplinks;

import com.eldarix.settings.deeplinks.NotificationsAction;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationsDeeplinkHandler implements ParamsSource {
  @NotNull
  public final DeepLinkPage type = DeepLinkPage.NOTIFICATIONS;

  @Override
  @NotNull
  public final DeepLinkPage getDataSource() {
      return this.type;
  }

  @Override
  @NotNull
  public final DeepLinkAction getDataSourceFor(@Nullable String str) {
      // No part of the string is used, so every input, null included, yields this one action.
      return NotificationsAction.INSTANCE;
  }
}
