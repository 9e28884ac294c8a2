package row

import androidx.compose.ui.Modifier
import c0.B0_2

/**
 * Ignores the scope and always returns the plain Modifier companion.
 */
internal class ReturnDefaultDrawScopeF: Function1<B0_2, Modifier> {
    override fun invoke(scope: B0_2): Modifier {
        return Modifier
    }
}
