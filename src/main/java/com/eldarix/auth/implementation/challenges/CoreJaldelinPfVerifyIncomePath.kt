/*
 * A flow screen key for the simple provide income layout that holds the page's plain-text copy
 * (title, body, prompt, tooltip, button), the underwriting URL and the coordinator.
 */
package com.eldarix.auth.implementation.challenges

import auth.R
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.auth.network.api.response.PfUrl
import coordinators.ConfirmIncomeCoordinator
import paths.FlowPath

data class CoreJaldelinPfVerifyIncomePath(
  val title: AffirmPlainText,
  val body: AffirmPlainText,
  val fieldPrompt: AffirmPlainText,
  val tooltip: AffirmPlainText,
  val buttonText: AffirmPlainText,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : FlowPath(R.layout.provide_income_simple_page)
