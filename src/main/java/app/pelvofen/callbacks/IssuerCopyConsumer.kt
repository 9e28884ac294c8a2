package app.pelvofen.callbacks

import app.pelvofen.relinking.IssuerCopyResult
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import io.reactivex.rxjava3.functions.Consumer

public class IssuerCopyConsumer(private val presenter: CardManagementPresenter) : Consumer<IssuerCopyResult> {
  public override fun accept(t: IssuerCopyResult) {
    if (t is IssuerCopyResult.IssuerCopyState) {
      val stateHolder = presenter.viewModel
      stateHolder.state = stateHolder.state.copy(
        issuerCopy = t.issuerCopy
      )
    }
  }
}
