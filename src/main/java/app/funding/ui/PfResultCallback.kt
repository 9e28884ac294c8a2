package app.funding.ui

import app.onboarding.state.PfResult
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore

// Forwards a PF result to the store's handler
internal fun IncomeComposeStore.handlePfResult(result: PfResult) {
  pfResultHandler.handlePfResult(pfResult = result)
}
