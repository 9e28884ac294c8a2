/*
 * Routes a PfResult by id: 0 casts owner to CardTabPresenter, and any other id casts it to
 * IdentityComposeViewModel.
 */
package app.card

import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.compose.IdentityComposeViewModel

class ResultCallback(
  private val owner: Any,
  private val id: Int
) : Function1<PfResult, Unit> {
  override fun invoke(result: PfResult) {
    when (id) {
      0 -> { (owner as CardTabPresenter).pfResultHandler.handle(result) }
      else -> { (owner as IdentityComposeViewModel).resultHandler.handle(result) }
    }
  }
}
