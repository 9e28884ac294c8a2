package app.attachments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.i
import androidx.compose.ui.semantics.p
import androidx.compose.ui.semantics.testTag

/**
 * Semantics block that applies p() and i(1), then sets the fixed tag UI tests use to find the
 * field.
 */
object SetInputFieldTestTagLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            p()
            i(1)
            testTag = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"
        }
    }
}
