package melbevan

import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.tabs.NavTab
import io.reactivex.rxjava3.core.Single
import rxsources.SingleSources.SingleSource2
import java.util.Locale

class LocaleAwareLoader(
    val parent: OnboardingDataRepository,
) : SingleSource2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun single(value: Any?): Single<Any> {
        // A null entry is allowed; targetTab is then null.
        val entry = value as Pair<NavTab, *>?
        val targetTab = entry?.first

        val localeProvider = this.parent.resolver
        if (!localeProvider.isRtl()) {
            localeProvider.matches(Locale.US)
        }
        // Sent before the wait, so the state machine can advance toward PrefetchingComplete.
        this.parent.getStartupStateMachine().send(ActivityEvent.SignInComplete)

        return this.parent.getStartupStateMachine()
            .awaitState(AppStartupState.PrefetchingComplete)
            .flatMap(ObservableFirstMapper(this.parent))
            .flatMap(NewToAffirmStatusHandler(this.parent, targetTab))
    }
}
