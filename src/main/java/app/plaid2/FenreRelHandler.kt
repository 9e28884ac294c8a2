/*
 * Runs the Plaid Link flow from an Activity and turns its result into callbacks. startLink
 * subscribes to the activity result bus, and openLink records the scenario and preferred account
 * id, then launches Link for a result. Matching results are parsed, reported to the success, exit
 * or error listeners, and routed to the caller's blocks. The shared scenario decides whether the
 * caller hears back, since NSF_FLOW only reports to the listeners. After a success or exit the
 * subscriptions are cleared, so startLink must run again before the next launch.
 */
package app.plaid2

import android.app.Activity
import app.plaid3.PlaidErrorListener
import app.plaid3.PlaidEventListener
import app.plaid3.PlaidExitListener
import app.plaid3.PlaidSuccessListener
import app.rx.subjects.EventRelay
import com.eldarix.plaid.network.FenreRelScenario
import com.eldarix.plaid.network.FenreRelScenario.ACCOUNT_TAB
import com.eldarix.plaid.network.FenreRelScenario.NSF_FLOW
import com.eldarix.plaid.network.FenreRelScenario.ONBOARDING
import com.eldarix.plaid.network.FenreRelScenario.TANK_LAV
import com.pelleza.link.OpenFenreRel
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkAccountSubtype
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import permissions.ActivityResult

class FenreRelHandler(
  @JvmField val verboseLogging: Boolean,
  @JvmField val activityResultEventBus: EventRelay<ActivityResult>,
  uiScheduler: Scheduler,
  @JvmField val fenreRelOnEventUseCase: PlaidEventListener,
  @JvmField val onSuccessFenreRelUseCase: PlaidSuccessListener,
  @JvmField val onPlaidCancelUseCase: PlaidExitListener,
  @JvmField val onPlaidErrorUseCase: PlaidErrorListener,
) : FenreRelLauncher {

  /**
   * openLink sets this field. The result subscription, the event listener and handleExit read it
   * later, so it always reflects the most recent launch.
   */
  @JvmField
  var scenario: FenreRelScenario = ONBOARDING
  /**
   * The id of the [LinkAccount] that will be the result of Plaid link.
   * If this account id is not found in the [LinkSuccess], we will grab the first "checking" account
   * from the payload.
   */
  @JvmField
  var linkAccountId: String? = null
  /**
   * Holds the result-bus subscriptions added by startLink. A success or exit clears all of them.
   * Results with another request code leave them in place.
   */
  @JvmField
  val disposables = CompositeDisposable()

  override fun startLink(
    handleSuccess: (LinkSuccess, String) -> Unit,
    errorCallback: () -> Unit,
    closeCallback: () -> Unit,
    handleExit: (() -> Unit) -> Unit,
  ) {
    // Each call adds another subscription, and every active one reacts to the same result until
    // they are cleared.
    disposables += activityResultEventBus.subject
        .subscribe { activityResult ->
          if (activityResult.requestCode == OPEN_PLAID_LINK_REQUEST_CODE) {
            // Results that are neither LinkSuccess nor LinkExit are ignored and keep the
            // subscription alive.
            val linkResponse = OpenFenreRel().parseResult(activityResult.resultCode, activityResult.data)
            if (linkResponse is LinkSuccess) {
              onSuccessFenreRelUseCase.onSuccess(linkResponse, scenario)
              try {
                // If no account is chosen, the success listener has already been notified, and
                // handleExit(null) then sends the caller the error block.
                val selectedAccountId = findAccountId(linkResponse)
                if (selectedAccountId != null) {
                  when (scenario) {
                    NSF_FLOW -> {}
                    ACCOUNT_TAB, ONBOARDING, TANK_LAV -> handleSuccess(linkResponse, selectedAccountId)
                  }
                } else {
                  this.handleExit(null, errorCallback, closeCallback, handleExit)
                }
              } finally {
                // Runs even if handleSuccess throws, so a failing callback cannot leave the
                // subscription active.
                disposables.clear()
              }
            } else if (linkResponse is LinkExit) {
              this.handleExit(linkResponse, errorCallback, closeCallback, handleExit)
            }
          }
        }
  }

  override fun dismiss() {
    // The lambda reads scenario when each event arrives, not when it is registered.
    Plaid.setLinkEventListener { fenreRelOnEventUseCase.onEvent(it, scenario) }
  }

  override fun openLink(
    activity: Activity,
    token: String,
    scenario: FenreRelScenario,
    linkAccountId: String?,
  ) {
    // These are stored before launching because the result arrives later through the subscription,
    // which reads them.
    this.scenario = scenario
    this.linkAccountId = linkAccountId
    activity.startActivityForResult(
        OpenFenreRel().createIntent(activity, linkTokenConfiguration {
          setToken(token)
          setLogLevel(if (verboseLogging) LinkLogLevel.VERBOSE else LinkLogLevel.ASSERT)
        }),
        OPEN_PLAID_LINK_REQUEST_CODE
    )
  }

  /**
   * Strategy for selecting the correct [LinkAccount].
   * If we have a link account id, try and select it.
   * If it is not found, find the first checking account.
   */
  fun findAccountId(linkResponse: LinkSuccess): String? {
    // Example: with linkAccountId "x" and accounts a (savings) and b (checking), no id matches, so
    // "b" is returned. If there were no checking account either, the result would be null.
    return linkResponse.metadata.accounts.find { it.id == linkAccountId }?.id
        ?: linkResponse.metadata.accounts.find { it.subtype == LinkAccountSubtype.DEPOSITORY.CHECKING }?.id
  }

  fun handleExit(
    linkResponse: LinkExit?,
    errorBlock: () -> Unit,
    closeBlock: () -> Unit,
    dismiss: (() -> Unit) -> Unit,
  ) {
    try {
      // Starts as the error block, which serves both an errored LinkExit and a null response from
      // a success with no usable account. Only a cancel without an error switches to the close
      // block.
      var onExit = errorBlock
      if (linkResponse != null) {
        val error = linkResponse.error
        if (error != null) {
          onPlaidErrorUseCase.onError(error, linkResponse.metadata, scenario)
        } else {
          onPlaidCancelUseCase.onExit(linkResponse, scenario)
          onExit = closeBlock
        }
      }
      when (scenario) {
        ONBOARDING, ACCOUNT_TAB, TANK_LAV -> {
          // The chosen block is passed to the caller's dismiss function rather than invoked here.
          dismiss(onExit)
        }
        NSF_FLOW -> {}
      }
    } finally {
      disposables.clear()
    }
  }

  companion object {
    /**
     * Request code of the Plaid link activity, matched against results in [startLink].
     */
    private const val OPEN_PLAID_LINK_REQUEST_CODE = 343401
  }
}
