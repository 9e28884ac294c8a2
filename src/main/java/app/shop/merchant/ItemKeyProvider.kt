/*
 * Runs one of five actions on the stored target, chosen by mode, and casts the target to the type
 * that branch needs. A mismatched target fails with a ClassCastException. Mode 0 runs a lambda, 1
 * returns IAHomeV2Page.initialValue, 2 sends AddToWalletButtonClicked to a DigitalWalletViewModel,
 * and 3 builds a SavingsTransactionListPageBinding. Any other mode tracks a chatbot button tap on
 * a ProfilePage and then launches the chatbot. Branches that only have side effects return Unit.
 */
package app.shop.merchant

import app.chatbot.exit.ChatbotHost
import app.chatbot3.EnvelopeTab
import app.home.PageInitTask
import app.settings.dialogs.ProfilePageNoOpAction
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.settings.apprefresh.ProfilePage
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import app.savings.IdResources
import app.savings.binding.SavingsTransactionListBinding
import app.savings.binding.SavingsTransactionListPageBinding
import views.ViewFinder
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel

class ItemKeyProvider(
  private val target: Any,
  private val mode: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    when (mode) {
      0 -> {
        (target as () -> Unit).invoke()
        return Unit
      }
      1 -> return IAHomeV2Page.initialValue(target as IAHomeV2Page)
      2 -> {
        val event = DigitalWalletViewModel.Event.AddToWalletButtonClicked
        (target as DigitalWalletViewModel).sendEvent(event)
        return Unit
      }
      3 -> {
        val binding = IdResources.savingsBasicListInclude
        val view = target as SavingsTransactionListPage
        // If the included list view is missing under the page, the error message names the
        // resource rather than returning null.
        val root = ViewFinder.findChildViewById(binding, view)
          ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(binding)
          )
        val bUi = SavingsTransactionListBinding.bind(root)
        return SavingsTransactionListPageBinding(view, bUi)
      }
      else -> {
        val target = target as ProfilePage
        // One source value feeds both the tracking metadata and the launch, so they always agree.
        val source = EnvelopeTab.SETTINGS_PAGE
        target.trackingGateway.trackWithDefaults(
          componentName = "chatbot_button",
          pageName = SecurityCenterPages.securityCenterName,
          analyticsUserProperties = ChatbotButtonMetadata(source)
        )
        // Tracking runs before the launch.
        ChatbotHost.ChatbotLauncher.launch(
          view = target,
          source = source,
          pageInitTask = PageInitTask(1),
          action = ProfilePageNoOpAction()
        )
        return Unit
      }
    }
  }
}
