package app.limits3

import display.mode.BalanceViewState

/** Wraps the [LimitsPageState2] of the limits page together with its limits details. */
data class LimitsPageState(
  val pageState: LimitsPageState2 = LimitsPageState2.LimitsPageStateLoading,
  val limitsDetails: BalanceViewState? = null
) {

  /** Returns a copy with [dialogVisible] set on the loaded page's bank balance half sheet. */
  fun withFlag(dialogVisible: Boolean): LimitsPageState {
    // Throws ClassCastException unless the page is already loaded.
    val loaded = pageState as LimitsPageState2.LimitsPageStateLoaded
    val current = loaded.bankBalanceHalfSheet

    // A null half sheet stays null; only dialogVisible changes.
    val updated =
        current?.copy(
            title = current.title,
            body = current.body,
            subtitle = current.subtitle,
            cancel = current.cancel,
            showBankInfo = current.showBankInfo,
            bankInfo = current.bankInfo,
            dialogVisible = dialogVisible
        )
    return copy(pageState = loaded.copy(bankBalanceHalfSheet = updated))
  }
}
