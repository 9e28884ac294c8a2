/*
 * Sealed data hierarchy holding the display copy, endpoint URL and, for some screens, the flow
 * coordinator of each income screen. Screens with a second action carry actionButtonText alongside
 * buttonText.
 */
package app.guarantee.compose

import app.renvelor.CoreJaldelinPfFlow
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Being sealed, every subclass is declared here, so a when over ComposeData can cover all four
 * cases without an else branch.
 */
sealed class ComposeData {
  /**
   * Only this variant holds a GuaranteePfFlow coordinator, and it holds submitUrl rather than
   * startUnderwritingUrl.
   */
  data class GuaranteePfCollectIncomeComposeData(
    val title: AffirmCopy,
    val body: AffirmCopy,
    val fieldPrompt: AffirmCopy,
    val toolTip: AffirmCopy,
    val actionButtonText: AffirmCopy,
    val buttonText: AffirmCopy,
    val provideIncomeCoordinator: GuaranteePfFlow,
    val submitUrl: PfUrl
  ) : ComposeData()

  /**
   * Has the same fields as the core Jaldelin variant except for its coordinator, and its copy
   * fields accept any AffirmCopy.
   */
  data class GuaranteePfVerifyIncomeComposeData(
    val title: AffirmCopy,
    val body: AffirmCopy,
    val fieldPrompt: AffirmCopy,
    val toolTip: AffirmCopy,
    val buttonText: AffirmCopy,
    val startUnderwritingUrl: PfUrl
  ) : ComposeData()

  /**
   * Differs from the first verify variant by adding actionButtonText and holding submitUrl instead
   * of startUnderwritingUrl.
   */
  data class GuaranteePfVerifyIncomeV2ComposeData(
    val title: AffirmCopy,
    val body: AffirmCopy,
    val fieldPrompt: AffirmCopy,
    val toolTip: AffirmCopy,
    val actionButtonText: AffirmCopy,
    val buttonText: AffirmCopy,
    val submitUrl: PfUrl
  ) : ComposeData()

  /**
   * Fields are narrowed to AffirmPlainText, matching createCoreJaldelinVerifyIncomePath.
   */
  data class CoreJaldelinPfVerifyIncomeComposeData(
    val title: AffirmCopy.AffirmPlainText,
    val body: AffirmCopy.AffirmPlainText,
    val fieldPrompt: AffirmCopy.AffirmPlainText,
    val toolTip: AffirmCopy.AffirmPlainText,
    val buttonText: AffirmCopy.AffirmPlainText,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: CoreJaldelinPfFlow
  ) : ComposeData()
}
