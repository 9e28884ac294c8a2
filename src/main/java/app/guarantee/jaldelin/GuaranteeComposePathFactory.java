/*
 * Builds the compose path for each step of the guarantee pf flow: verifying income in its core
 * jaldelin, v1 and v2 forms, collecting income, and showing success. Each method takes the copy or
 * server response for its screen together with the flow it belongs to, and returns a non-null
 * path.
 */
package app.guarantee.jaldelin;

import app.guarantee.compose.GuaranteePfFlow;
import app.renvelor.CoreJaldelinPfFlow;

import com.eldarix.auth.network.api.response.PfUrl;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.guarantee.implementation.CoreJaldelinPfVerifyIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfCollectIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfShowSuccessComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeComposePath;
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeV2ComposePath;
import com.eldarix.guarantee.network.response.GuaranteePfResponse;
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData;
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeV2ResponseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

public interface GuaranteeComposePathFactory {
  /**
   * The core jaldelin path takes each copy block and the policy URL separately, and all are
   * required.
   */
  @NotNull
  CoreJaldelinPfVerifyIncomeComposePath createCoreJaldelinVerifyIncomePath(@NotNull AffirmCopy.AffirmPlainText titleCopy, @NotNull AffirmCopy.AffirmPlainText textParagraphOneCopy, @NotNull AffirmCopy.AffirmPlainText confirmationInputLabelCopy, @NotNull AffirmCopy.AffirmPlainText confirmationCheckboxLabelCopy, @NotNull AffirmCopy.AffirmPlainText confirmationConsentCopy, @NotNull PfUrl privacyPolicyUrl, @NotNull CoreJaldelinPfFlow pfFlow);

  /**
   * The collect-income step takes the whole server response instead of separate copy blocks.
   */
  @NotNull
  GuaranteePfCollectIncomeComposePath createCollectIncomePath(@NotNull GuaranteePfResponse.GuaranteePfCollectIncomeResponse response, @NotNull GuaranteePfFlow flow);

  /**
   * Only the prompt variant may be null; the caller also chooses the page animation for the
   * success screen.
   */
  @NotNull
  GuaranteePfShowSuccessComposePath createShowSuccessPath(@Nullable PromptVariant promptVariant, @NotNull GuaranteePfFlow flow, @NotNull PageOptions.PageAnimation pageAnimation, @NotNull GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse response);

  /**
   * The v1 and v2 verify-income paths take inputs of the same shape, differing only in which
   * response data's FlowCopy type they accept.
   */
  @NotNull
  GuaranteePfVerifyIncomeComposePath createVerifyIncomePath(@NotNull GuaranteePfVerifyIncomeResponseData.FlowCopy flowCopy, @NotNull PfUrl privacyPolicyUrl, @NotNull GuaranteePfFlow flow);

  @NotNull
  GuaranteePfVerifyIncomeV2ComposePath createVerifyIncomeV2Path(@NotNull GuaranteePfVerifyIncomeV2ResponseData.FlowCopy flowCopy, @NotNull PfUrl privacyPolicyUrl, @NotNull GuaranteePfFlow flow);
}
