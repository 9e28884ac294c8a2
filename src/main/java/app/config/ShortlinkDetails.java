/*
 * Exposes shortlink configuration as two non-null lists: action types taken from the network
 * response, and deep-link pages.
 */
package app.config;

import app.data.providers.DeepLinkPage;

import com.eldarix.network.response.ShortlinkResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** Describes shortlink configuration details. */
public interface ShortlinkDetails {
  @NotNull
  List<ShortlinkResponse.ActionType> getActionTypes();

  @NotNull
  List<DeepLinkPage> getActions();
}
