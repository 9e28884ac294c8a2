/*
 * Immutable UI state for savings management: loading and error flags, which feature panels have
 * been opened, and the account settings status.
 */
package app.savings3

import com.eldarix.savings.v2.api.models.AccountSettingsState

data class SavingsManagementUiState(
    val isLoading: Boolean,
    val isAtmAccessExperimentEnabled: Boolean,
    val hasDirectDepositEduOpened: Boolean,
    val hasAtmAccessOpened: Boolean,
    val hasPelsaRioOpened: Boolean,
    val hasError: Boolean,
    val accountStatus: AccountSettingsState,
)
