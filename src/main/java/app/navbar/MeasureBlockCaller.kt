package app.navbar

import N1.E_2
import N1.Z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MeasureBlockCaller(
    val measurePolicyHolder: E_2
) : (SemanticsPropertyReceiver) -> Unit
{
    // Passes the semantics scope and the held measurePolicyHolder straight to Z_2.a.
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        Z_2.a(
            semanticsScope,
            measurePolicyHolder
        )
    }
}
