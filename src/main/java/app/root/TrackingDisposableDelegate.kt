package app.root

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Disposes the previous subscription whenever a new one is assigned.
class TrackingDisposableDelegate(initialValue: Disposable?) : ObservableProperty<Disposable?>(initialValue) {
    /**
     * Runs after the new value is stored; reassigning the same instance disposes it too.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Disposable?, newValue: Disposable?) {
        oldValue?.dispose()
    }
}
