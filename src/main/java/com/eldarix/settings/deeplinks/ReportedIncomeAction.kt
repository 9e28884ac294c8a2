/*
 * Stateless singleton DeepLinkAction for reported income, carrying no data.
 */
package com.eldarix.settings.deeplinks

import app.data.providers.DeepLinkAction

object ReportedIncomeAction : DeepLinkAction
