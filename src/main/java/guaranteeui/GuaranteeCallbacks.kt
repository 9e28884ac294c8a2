package guaranteeui

/** What the guarantee (credit check) steps report back to the presenter that started them. */
interface GuaranteeCallbacks {
  fun onCheckCreditClicked()

  fun onGuaranteeError()

  fun openLoanDetails()
}
