/*
 * Implements GuaranteeComposePathFactory by building each income or success path straight from its
 * arguments, passing them on in the same order with no checks or changes. The Guarantee verify
 * paths take a FlowCopy nested in their own response data type, the collect path takes the whole
 * collect-income response, and the success path takes the approved response plus a page animation.
 * Every Guarantee path gets a GuaranteePfFlow, while the core Jaldelin path gets a
 * CoreJaldelinPfFlow. The class holds no fields, so one instance can be shared.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteeComposePathFactory
import app.guarantee.jaldelin.PromptVariant
import app.renvelor.CoreJaldelinPfFlow
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.guarantee.implementation.CoreJaldelinPfVerifyIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfCollectIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfShowSuccessComposePath
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeV2ComposePath
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeV2ResponseData
import paths.PageOptions

class GuaranteePfComposePathFactory : GuaranteeComposePathFactory {
  /**
   * The FlowCopy parameter is nested in the first-version response data, so version 1 and version
   * 2 copy cannot be swapped between this method and createVerifyIncomeV2Path.
   */
  override fun createVerifyIncomePath(
    flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy,
    startUnderwritingUrl: PfUrl,
    confirmIncomeCoordinator: GuaranteePfFlow
  ): GuaranteePfVerifyIncomeComposePath {
    return GuaranteePfVerifyIncomeComposePath(flowCopy, startUnderwritingUrl, confirmIncomeCoordinator)
  }

  /**
   * Same shape as createVerifyIncomePath, and only the FlowCopy type and the returned path class
   * differ.
   */
  override fun createVerifyIncomeV2Path(
    flowCopy: GuaranteePfVerifyIncomeV2ResponseData.FlowCopy,
    startUnderwritingUrl: PfUrl,
    confirmIncomeCoordinator: GuaranteePfFlow
  ): GuaranteePfVerifyIncomeV2ComposePath {
    return GuaranteePfVerifyIncomeV2ComposePath(flowCopy, startUnderwritingUrl, confirmIncomeCoordinator)
  }

  /**
   * Unlike the Guarantee variants, this takes plain-text copy fields one by one instead of a
   * FlowCopy. It is driven by a CoreJaldelinPfFlow rather than a GuaranteePfFlow.
   */
  override fun createCoreJaldelinVerifyIncomePath(
    title: AffirmCopy.AffirmPlainText,
    body: AffirmCopy.AffirmPlainText,
    fieldPrompt: AffirmCopy.AffirmPlainText,
    tooltip: AffirmCopy.AffirmPlainText,
    buttonText: AffirmCopy.AffirmPlainText,
    startUnderwritingUrl: PfUrl,
    confirmIncomeCoordinator: CoreJaldelinPfFlow
  ): CoreJaldelinPfVerifyIncomeComposePath {
    // Arguments are forwarded by position, so the order title, body, fieldPrompt, tooltip,
    // buttonText must match the constructor, because swapping two of them would still compile
    // while they all share the AffirmPlainText type.
    return CoreJaldelinPfVerifyIncomeComposePath(
      title,
      body,
      fieldPrompt,
      tooltip,
      buttonText,
      startUnderwritingUrl,
      confirmIncomeCoordinator
    )
  }

  /**
   * Passes the whole collect-income response instead of a FlowCopy, together with the coordinator.
   */
  override fun createCollectIncomePath(
    pfResponse: GuaranteePfResponse.GuaranteePfCollectIncomeResponse,
    provideIncomeCoordinator: GuaranteePfFlow
  ): GuaranteePfCollectIncomeComposePath {
    return GuaranteePfCollectIncomeComposePath(pfResponse, provideIncomeCoordinator)
  }

  /**
   * promptVariant is nullable, and null is passed to the path unchanged.
   */
  override fun createShowSuccessPath(
    promptVariant: PromptVariant?,
    coordinator: GuaranteePfFlow,
    animation: PageOptions.PageAnimation,
    response: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse
  ): GuaranteePfShowSuccessComposePath {
    return GuaranteePfShowSuccessComposePath(promptVariant, coordinator, animation, response)
  }
}
