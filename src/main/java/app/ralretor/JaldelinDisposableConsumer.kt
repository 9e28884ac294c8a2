package app.ralretor

import app.lazy.ProductArea2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class JaldelinDisposableConsumer(private val dependencies: JaldelinDependencies): Consumer<Disposable> {
    override fun accept(it: Disposable) {
        // Each subscription initializes the Jaldelin area; the Disposable itself is unused.
        dependencies.cacheResourceInvalidator.initialize(ProductArea2.Jaldelin)
    }
}
