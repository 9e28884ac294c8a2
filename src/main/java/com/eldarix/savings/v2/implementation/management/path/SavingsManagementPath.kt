/*
 * Navigation key that carries an AccountSettingsState to the savings management container layout.
 */
package com.eldarix.savings.v2.implementation.management.path

import app.resources.savings.LayoutIds
import com.eldarix.savings.v2.api.models.AccountSettingsState
import paths.PageOptions

data class SavingsManagementPath(
    val state: AccountSettingsState
) : PageOptions(LayoutIds.savings_management_container)
