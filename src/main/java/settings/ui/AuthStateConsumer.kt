/*
 * Turns an ApiResult carrying a User into a state update for the settings screen. A success
 * updates the presenter's user, and a server or network error shows an Exception on the settings
 * view. It then rebuilds OtherSettingsState from the profile configuration, the locale and the
 * user's preferences, and pushes that to the view model.
 */
package settings.ui

import app.network.result.ApiResult
import app.input2.Locales
import app.settings.dialogs.OtherSettingsState
import com.eldarix.auth.network.api.models.User
import com.eldarix.settings.SettingsPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the result of a user request and pushes a new OtherSettingsState to the view model
 */
class AuthStateConsumer<T>(
  private val settingsPage: SettingsPresenter
) : Consumer<T> {
  override
  fun accept(t: T) {
    // The cast checks only for ApiResult, because the User type argument is erased at runtime.
    val apiResult: ApiResult<User, *> = t as ApiResult<User, *>
    val user = settingsPage.user

    when (apiResult) {
      is ApiResult.SuccessResponse -> user.updateUser(apiResult.body!!)
      is ApiResult.ServerErrorResponse -> (settingsPage.page as SettingsPresenter.SettingsView).showError(
         Exception(apiResult.body?.message)
      )
      is ApiResult.NetworkError -> (settingsPage.page as SettingsPresenter.SettingsView).showError(
          Exception(apiResult.error)
      )
    }

    // The language flag is true only when more than one language is supported for the current
    // locale. Null preference values become false.
    settingsPage.viewModel.state.value = OtherSettingsState(
        settingsPage.profileConfiguration.isAutopayEnabled,
        settingsPage.profileConfiguration.isLegacyFlowEnabled,
        Locales.getSupportedLanguages(settingsPage.localeResolver.locale).size > 1,
        user.isPrimaryPreferenceEnabled() ?: false,
        user.isSecondaryPreferenceEnabled() ?: false
    )
  }

}
