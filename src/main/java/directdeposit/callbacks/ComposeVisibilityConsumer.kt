package directdeposit.callbacks

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ComposeVisibilityConsumer<T>(
    val source: AccountSelectionScreenKt,
) : Consumer<Disposable> {

    /**
     * Loading is switched on here and switched off again by SwitchingAction with kind 0.
     */
    override fun accept(disposable: Disposable) {
        this.source.getLoadingState().setLoading(true)
    }
}
