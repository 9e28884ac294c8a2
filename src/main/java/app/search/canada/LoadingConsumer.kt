package app.search.canada

import androidx.compose.ui.text.input.TextFieldValue
import app.card.CardTabPresenter
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sets the search page to loading when a query arrives, or marks the card tab state as loading
 * on subscription.
 */
class LoadingConsumer(
    private val target: Any,
    private val kind: Int,
) : Consumer<Any?> {
    /**
     * For kind 0 the value is a query and the target a SearchPresenter. Other kinds take a
     * Disposable and a CardTabPresenter.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val query = value as TextFieldValue?
                val page = (target as SearchPresenter).page
                // The query itself is not read, so any arrival, even null, turns loading on.
                page.setLoading(true)
            }
            else -> {
                val disposable = value as Disposable
                val presenter = target as CardTabPresenter
                // Runs at subscription, before any result, so the tab shows loading while the
                // request is pending.
                presenter.updateState(presenter.state.withLoading(true))
            }
        }
    }
}
