package app.root

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Disposes the previous subscription whenever a new one is assigned.
class AwaitDisposableDelegate(initialValue: Disposable?) : ObservableProperty<Disposable?>(initialValue) {
    /**
     * No equality check, so assigning the current instance again disposes it.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Disposable?, newValue: Disposable?) {
        oldValue?.dispose()
    }
}
