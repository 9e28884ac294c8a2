package jaldelin

import app.installment.action.SupportHost

/**
 * A page that lets the user obtain a jaldelin: its navigation actions run through the installment
 * action handler it hosts, and the decline, loading and virtual card dialogs of [SupportHost]
 * answer to [obtainJaldelinPresenter]'s buttons.
 */
interface ObtainJaldelinPage : SupportHost {
  /** While the jaldelin is being obtained the loading dialog blocks the page. */
  fun setObtainJaldelinLoading(isLoading: Boolean) = setRetryVisible(isLoading)

  /** Shows or hides the progress of obtaining the jaldelin. */
  fun setObtainJaldelinVisible(visible: Boolean) = setProgressVisible(visible)
}
