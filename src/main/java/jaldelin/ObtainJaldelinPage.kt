package jaldelin

import app.installment.action.SupportHost

/**
 * A page that lets the user obtain a jaldelin: its navigation actions run through the installment
 * action handler it hosts, and the decline, loading and virtual card dialogs of [SupportHost]
 * answer to [obtainJaldelinPresenter]'s buttons.
 */
interface ObtainJaldelinPage : SupportHost {
  /** While the jaldelin is being obtained the loading dialog blocks the page. */
  fun setObtainJaldelinLoading(isLoading: Boolean) = showLoading(isLoading)

  /** The progress of obtaining the jaldelin is the same loading dialog. */
  fun setObtainJaldelinVisible(visible: Boolean) = showLoading(visible)
}
