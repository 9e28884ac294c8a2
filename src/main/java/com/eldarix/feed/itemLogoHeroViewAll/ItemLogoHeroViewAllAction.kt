/*
 * A DeepLinkAction that carries only one string id.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import app.data.providers.DeepLinkAction

data class ItemLogoHeroViewAllAction(
  val id: String
) : DeepLinkAction
