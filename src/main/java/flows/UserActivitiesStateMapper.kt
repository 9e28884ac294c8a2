/*
 * Converts a user activities state into the state the activity list shows. Loaded data becomes a
 * LoadedState with formatted activity models and unwrapped copy text, and errors become a
 * LoadErrorState. The locale is read from the resolver at each create call and stored in a field
 * before any activity is formatted.
 */
package flows

import app.activity.UserActivitiesListState
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import activity2.UserActivitiesState
import activity2.toUiModel
import java.util.Locale

internal class UserActivitiesStateMapper : PaymentFlowFactory {
  /**
   * This is set at the start of every create call, and reading it before the first call would
   * throw UninitializedPropertyAccessException.
   */
  private lateinit var locale: Locale

  override fun create(
    userActivitiesStateModel: UserActivitiesState,
    activityType: UserActivitiesState.ActivityFilter2,
    isShowEducationalContent: Boolean,
    localeResolver: LocaleProvider,
    moneyFormatterConfiguration: MoneyFormatter2,
  ): UserActivitiesListState {
    locale = localeResolver.locale

    return when (userActivitiesStateModel) {
      is UserActivitiesState.DataAvailable -> {
        // If userActivities is null the result stays null, while an empty list maps to an empty
        // list. Each copy field is unwrapped from .value, and copyCta fills copyDescriptionExtra.
        val userActivityUcmModels = userActivitiesStateModel.userActivities?.map { model ->
          model.toUiModel(moneyFormatterConfiguration, locale)
        }

        // isLoadingMoreActivities keeps its default value
        UserActivitiesListState.LoadedState(
          userActivities = userActivityUcmModels,
          nextPageUrl = userActivitiesStateModel.nextPageUrl,
          copyTitle = userActivitiesStateModel.copyTitle?.value,
          copyDescription = userActivitiesStateModel.copyDescription?.value,
          copyDescriptionExtra = userActivitiesStateModel.copyCta?.value,
          activityFilter = activityType,
          showEducationalContent = isShowEducationalContent
        )
      }
      is UserActivitiesState.DataLoadError -> {
        // The error response is passed on unchanged.
        UserActivitiesListState.LoadErrorState(userActivitiesStateModel.errorResponse)
      }
    }
  }
}
