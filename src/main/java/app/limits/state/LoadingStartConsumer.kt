package app.limits.state

import app.limits3.LimitsPageState2
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsDependencies
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Shows the limits details page as loading when its load starts. */
class LoadingStartConsumer(private val presenter: LimitsDetailsDependencies) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.state = presenter.state.copy(pageState = LimitsPageState2.LimitsPageStateLoading)
  }
}
