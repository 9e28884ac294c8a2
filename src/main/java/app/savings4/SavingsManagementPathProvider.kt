/*
 * Wraps an account settings state in a savings management path, building a new path on each call.
 */
package app.savings4

import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.implementation.management.path.SavingsManagementPath

class SavingsManagementPathProvider {
  fun createManagementPath(state: AccountSettingsState) = SavingsManagementPath(state)
}
