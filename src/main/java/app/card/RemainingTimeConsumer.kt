/*
 * Copies each remaining time text into card tab state. After expiresAt has passed, the first call
 * sets hasTrackedView and calls updateState(true).
 */
package app.card

import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

public class RemainingTimeConsumer(private val owner: CardTabPresenter, private val expiresAt: Date) : Consumer<String> {
    override fun accept(p1: String) {
        owner.reduce(owner.state.copy(loanExpiresReminingTime = p1))
        if (expiresAt.before(Date()) && !owner.hasTrackedView) {
            owner.hasTrackedView = true
            owner.updateState(true)
        }
    }
}
