package app.navbar

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MeasureBlockCaller(
    val measurePolicyHolder: Measurer
) : (SemanticsPropertyReceiver) -> Unit
{
    // Passes the semantics scope and the held measurePolicyHolder straight to designInfoProvider.
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.designInfoProvider = measurePolicyHolder
    }
}
