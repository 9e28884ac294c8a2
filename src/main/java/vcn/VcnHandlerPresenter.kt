package vcn

import app.guarantee.decline.GuaranteeDeclineCallbacks

/**
 * Presenter of a page that offers a virtual card (VCN) checkout, as the page's
 * [VcnHandlerPage.vcnHandlerPresenter]. When the user already holds a virtual card, the page's
 * dialog buttons come here: both open the card the user holds through the presenter's continue
 * step, which shows the card (or the loan it belongs to) or reports why it can't; cancel returns
 * to payments and retry asks again, as on the decline view.
 */
interface VcnHandlerPresenter : GuaranteeDeclineCallbacks {
  /** "I already have a virtual card here" on the offer dialog. */
  fun onAlreadyHasVcnClicked() = onContinue()

  /** "View virtual card" on the dialog telling that a card is already open for a merchant. */
  fun onViewVirtualCardClicked() = onContinue()
}
