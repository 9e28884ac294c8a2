/*
 * Completes sign-out by telling the startup state machine first, then replacing the page's screens
 * with the default onboarding path.
 */
package app.root

import app.navigation.state.ActivityEvent
import io.reactivex.rxjava3.functions.Action

class ShowOnboardingAction(val owner: StartupPresenter) : Action {

    override fun run() {
        owner.startupStateMachine.process(ActivityEvent.SignOutComplete)

        with(owner.page) {
            flowNavigation.replaceScreens(this, listOf(onboardingPathProvider.getDefaultPath()))
        }
    }
}
