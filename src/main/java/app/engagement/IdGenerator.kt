/*
 * Maps an identity result to its id for Rx chains. It also supplies a random UUID string, checked
 * for null with the given description as the error text.
 */
package app.engagement

import app.identity.IdentityResult
import java.util.UUID
import kotlin.jvm.internal.Intrinsics

class IdGenerator : io.reactivex.rxjava3.functions.Function<IdentityResult, Any?> {

    override fun apply(result: IdentityResult): Any? {
        return result.id()
    }

    companion object {
        // Random UUID string, checked against the caller's expression text.
        @JvmStatic
        fun randomUuid(description: String): String {
            val id = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(id, description)
            return id
        }
    }
}
