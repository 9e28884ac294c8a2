/*
 * Models the refund match page as loading, loaded, loaded with error text, or failed with an
 * exception; a value is exactly one of these.
 */
package refund

import com.eldarix.pelvofen.implementation.common.ext.AffirmException

sealed class RefundMatchPageState {
  data object RefundMatchLoading : RefundMatchPageState()
  data class RefundMatchLoaded(
    val redirectScreenData: String? = null,
    val redirectScreenType: RedirectScreenType? = null,
    val copy: CopyMatch? = null
  ) : RefundMatchPageState()
  /**
   * Carries only text, whereas RefundMatchError carries the exception itself.
   */
  data class RefundMatchLoadedError(val copy: CopyMatch? = null) :
    RefundMatchPageState()

  data class RefundMatchError(val error: AffirmException) : RefundMatchPageState()
}
