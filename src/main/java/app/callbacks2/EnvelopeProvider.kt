package app.callbacks2

import android.content.Context
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter
import com.eldarix.loans.implementation.RefundMatchingPath
import navigation3.getKey
import events.UiEventHandler

/**
 * Depending on [kind], resolves the [RefundMatchingPath] of a context or sends a back button click.
 */
internal class EnvelopeProvider(
  private val arg: Any,
  private val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    // Kind 0 needs a Context whose key is a RefundMatchingPath. Any other kind sends a back click
    // and returns Unit.
    return if (kind == 0) {
      getKey(arg as Context) as RefundMatchingPath
    } else {
      (arg as UiEventHandler<Any>).handle(ConfirmIncomeComposePresenter.ConfirmIncomeEvent.BackButtonClicked)
      Unit
    }
  }
}
