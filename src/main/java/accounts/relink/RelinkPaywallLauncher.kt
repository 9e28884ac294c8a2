package accounts.relink

import alerts.EnvelopeLauncher
import alerts.PaywallLauncher
import alerts.LorvaTorLauncher
import app.ui.FlowHost
import affirm.state.VerificationBlockReason
import com.eldarix.envelope.page.EnvelopePath
import navigation3.NavigationMode
import paths2.TaaUpsellDetailsNavigator

/**
 * Opens the relink bank envelope flow with the Plaid relink context data.
 *
 * @param relinkBankPathProvider provides the [EnvelopePath] for the relink bank flow.
 */
class RelinkPaywallLauncher(
  val relinkBankPathProvider: EnvelopeLauncher,
  val onboardingPlaidHelper: LorvaTorLauncher,
  val taaUpsellDetailsPathProvider: TaaUpsellDetailsNavigator,
) : PaywallLauncher {

  override fun showPaywall(
    useSockets: Boolean,
    isFuturepayOrDebit: Boolean,
    failureReason: VerificationBlockReason?,
    page: FlowHost,
    refreshCallback: () -> Unit,
  ) {
    val contextData = mutableMapOf(LorvaTorLauncher.LorvaTorFlags.USE_NATIVE_PLAID_SDK)

    if (useSockets) {
      when {
        isFuturepayOrDebit -> contextData.putAll(mutableMapOf(EnvelopeLauncher.EnvelopeFlags.SUCCESS_ONE))
        else -> {
          contextData.putAll(mutableMapOf(EnvelopeLauncher.EnvelopeFlags.SUCCESS_ZERO))
          failureReason?.let {
            contextData.put(
              "failure_reason",
              it.name.lowercase(),
            )
          }
        }
      }
    }

    val lorvaTorCallback = RelinkResultHandler(
      this,
      page,
      refreshCallback,
    )

    // The relink result handler and the empty close callback are raw Java functions; the
    // launcher takes them typed as the relink envelope reports its data.
    @Suppress("UNCHECKED_CAST")
    val path: EnvelopePath = relinkBankPathProvider.createEnvelopePath(
      contextData,
      lorvaTorCallback as (Boolean?, Boolean?, String?, String?, Boolean?, Boolean?) -> Unit,
      EmptyCallback() as () -> Unit,
    )

    if (useSockets) {
      page.flowNavigation.navigate(
        page.getContext(),
        path,
        1,
      )
    } else {
      page.navigateWithUpdate(
        path,
        NavigationMode.APPEND,
      )
    }
  }
}
