package vcn

import app.dialogs.VcnDialogHost

/**
 * A page showing a virtual card (VCN) checkout: when the user already holds a card, it tells them
 * with the dialogs of [VcnDialogHost], whose buttons go to [vcnHandlerPresenter]. The shop and
 * flow action handlers reach these dialogs through the calls below.
 */
interface VcnHandlerPage : VcnDialogHost {
  override val vcnHandlerPresenter: VcnHandlerPresenter

  /** The user's card is open for [merchantName] (its site [merchantUrl] when known). */
  fun showVcnPage(merchantName: String?, merchantUrl: String?) =
    showAlreadyHasVcnDialog(merchantName, merchantUrl)

  /** A single-use card is already held for [str], another merchant than the one asked for. */
  override fun onLinkRemoved(str: String?) = showOfferAlreadyHasVcn(str)

  /** The card is open for the merchant [str], not for [str2], the one asked for. */
  override fun onLinkUpdated(str: String?, str2: String?) = showAlreadyHasVcnDialog(str, null)
}
