/*
 * Routes one callback result by kind. Kind 0 appends the result, as a page, to the
 * account-selection screen's loading state. Kind 1 handles an atomic close event for the
 * how-to-enroll presenter. Any other kind hands a PfResult to the create-user presenter's handler.
 * Both target and result must match the chosen kind, or a cast throws ClassCastException.
 */
package directdeposit.callbacks

import com.eldarix.auth.implementation.login.CreateUserPresenter
import com.eldarix.savings.v2.implementation.directdeposit.data.DirectDepositHowToEnrollPageState
import app.enroll.state.EnrollmentStep
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositAccountDetailsPath
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPageContainer
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import events.AtomicCloseEvent
import events.SearchFallbackReason
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import paths.PageOptions

class DispatchingFunction(
    val target: Object,
    val kind: Int,
) : Function1<Object, Unit> {

    override fun invoke(result: Object) {
        when (kind) {
            0 -> {
                val webViewPath: PageOptions = result as PageOptions
                (target as AccountSelectionScreenKt).getLoadingState().navigateWithUpdate(
                    webViewPath,
                    NavigationMode.APPEND,
                )
            }
            1 -> {
                val closeEvent: AtomicCloseEvent = result as AtomicCloseEvent
                val presenter: DirectDepositHowToEnrollPresenter = target as DirectDepositHowToEnrollPresenter
                val atomic = presenter.atomic
                val context = presenter.context
                atomic.refresh(context)
                val user = presenter.storedUser
                val companyId: String? = user.companyId()
                // A null or blank company id sends the flow to INITIAL with no id. Any other value
                // moves it to CONTINUE with that id.
                val isCompanyIdInvalid: Boolean = companyId == null || companyId.isBlank()
                if (isCompanyIdInvalid) {
                    presenter.postFlowState(EnrollmentStep.INITIAL, null)
                } else {
                    presenter.postFlowState(EnrollmentStep.CONTINUE, user.companyId())
                }
                val it = presenter.state
                // The page state must already be Loaded, or this cast throws. Its data is kept,
                // and only the company id is swapped in.
                val loaded: DirectDepositHowToEnrollPageState.Loaded = it.value as DirectDepositHowToEnrollPageState.Loaded
                val newLoadedState: DirectDepositHowToEnrollPageState.Loaded = DirectDepositHowToEnrollPageState.Loaded(
                    loaded.data,
                    user.companyId(),
                )
                it.value = newLoadedState
                val reason: SearchFallbackReason? = closeEvent.reason
                // Only these two reasons append the account-details page. A null or other reason
                // skips navigation, but the refresh and state updates above still happen.
                val shouldFallback: Boolean =
                    reason == SearchFallbackReason.ZERO_SEARCH_RESULTS ||
                            reason == SearchFallbackReason.MANUAL_FALLBACK
                if (shouldFallback) {
                    val page: DirectDepositHowToEnrollPageContainer = presenter.page
                    page.navigateTo(DirectDepositAccountDetailsPath, NavigationMode.APPEND)
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a
                // PfResult.
                val pfResult: PfResult = result as PfResult
                val handler = (target as CreateUserPresenter).pfResultHandler
                handler.handle(pfResult)
            }
        }
    }
}
