/*
 * Runs one of five fixed zero-argument actions picked by kind. Before each action, it casts the
 * stored target to the type that action needs. Kinds 0 to 3 are matched directly, and any other
 * value, negative ones included, falls to the card-detail refresh.
 */
package app.home

import android.content.Context
import analytics.events5.AnalyticsEvent2
import app.loans.events.CardDetailEvent
import navigation3.NavigationMode
import app.navigation3.PathUtils
import events.UiEventHandler
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingPresenter
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPath
import com.eldarix.settings.apprefresh.LegalPage
import com.eldarix.superapp.implementation.ui.IAHomeV2Page

class DispatchCallable(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            // Only kind 0 and kind 2 return a value, and for kind 0 it is whatever lazyInit
            // returns. The other branches return Unit.
            0 -> IAHomeV2Page.lazyInit(target as IAHomeV2Page)
            1 -> {
                (target as OnboardingPresenter).onEvent(OnboardingPresenter.Event.Triggered)
                Unit
            }
            // The cast throws ClassCastException if the current path for this context is of
            // another type.
            2 -> PathUtils.currentPath(target as Context) as SavingsRecurringDepositDetailsPath
            3 -> {
                val page = target as LegalPage
                // The tap is tracked before navigation starts. The web path built from the privacy
                // policy URL is opened in APPEND mode.
                page.analytics.tracker.track(AnalyticsEvent2.IA_PROFILE_LEGAL_PRIVACY_POLICY_TAPPED)
                val privacyPolicyUrl = page.privacyPolicyUrl
                page.goTo(page.webPathProvider.webPath(privacyPolicyUrl), NavigationMode.APPEND)
                Unit
            }
            else -> {
                (target as UiEventHandler<CardDetailEvent>).handle(CardDetailEvent.CardInfoDataRefreshClick)
                Unit
            }
        }
    }
}
