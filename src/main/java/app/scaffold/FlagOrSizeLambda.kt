/*
 * Returns Unit after setting a boolean state to true when kind is 0, and a list's size for any
 * other kind.
 */
package app.scaffold

import androidx.compose.runtime.MutableState

internal class FlagOrSizeLambda(private val kind: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> { (target as MutableState<Boolean>).value = true }
            else -> (target as List<*>).size
        }
    }
}
