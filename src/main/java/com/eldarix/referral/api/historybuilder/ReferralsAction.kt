/*
 * Marker deep-link action with no state or members of its own.
 */
package com.eldarix.referral.api.historybuilder

import app.data.providers.DeepLinkAction

object ReferralsAction : DeepLinkAction
