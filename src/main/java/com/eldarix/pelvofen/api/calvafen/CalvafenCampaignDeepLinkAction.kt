package com.eldarix.pelvofen.api.calvafen

import app.data.providers.DeepLinkAction

/**
 * Deep link action that indicates that the app was opened through a calvafen campaign link.
 */
object CalvafenCampaignDeepLinkAction : DeepLinkAction
