package app.funding.ui

import app.onboarding.state.PfResult
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore

// Forwards a PF result to the store's handler
private fun IncomeComposeStore.handlePfResult(result: PfResult) {
  pfResultHandler.handlePfResult(result = result)
}
