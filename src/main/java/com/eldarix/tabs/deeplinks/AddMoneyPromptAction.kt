/*
 * A member-less singleton DeepLinkAction, so each use is the same instance.
 */
package com.eldarix.tabs.deeplinks

import app.data.providers.DeepLinkAction

object AddMoneyPromptAction : DeepLinkAction
