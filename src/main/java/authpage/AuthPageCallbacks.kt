package authpage

import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import authflow.AuthFlow
import dialogs.DialogManager
import navigation.BackstackProvider
import navigation3.NavigationHost

/**
 * What a page that runs an auth step hands to the auth flow: its navigation, dialogs, error
 * toasts, experiments, the backstack it belongs to, the challenge and sign-in urls, and the flow
 * it is part of.
 */
interface AuthPageCallbacks {
  val errorUtils: ErrorToastHandler
  val experimentation: ExperimentRegistry
  val flowNavigation: NavigationHost
  val dialogManager: DialogManager
  val backstackProvider: BackstackProvider
  val challengeUrl: String
  val signInUrl: String
  val authFlow: AuthFlow
}
