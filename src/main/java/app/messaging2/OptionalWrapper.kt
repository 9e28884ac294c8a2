/*
 * Lifts each fetched token into a non-empty Optional for the Rx map step.
 */
package app.messaging2

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalWrapper : Function<String, Optional<String>> {
    override fun apply(token: String): Optional<String> {
        return Optional.of(token)
    }
}
