package app.identity

import com.eldarix.identity.shared.pages.compose.Ssn4Presenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProgressStartConsumer(
    private val owner: Ssn4Presenter,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        // Ignores the Disposable and only switches the page to loading.
        owner.viewModel.setLoading(true)
    }
}
