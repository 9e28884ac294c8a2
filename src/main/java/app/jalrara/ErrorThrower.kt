/*
 * Rethrows any received Throwable as an IllegalStateException holding its toString text.
 */
package app.jalrara

import io.reactivex.rxjava3.functions.Consumer

object ErrorThrower : Consumer<Throwable> {
    override fun accept(throwable: Throwable) { throw IllegalStateException(throwable.toString()) }
}
