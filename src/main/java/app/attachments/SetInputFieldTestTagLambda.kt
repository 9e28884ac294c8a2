package app.attachments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.testTag

/**
 * Semantics block that marks a traversal group and an assertive live region, then sets the fixed tag UI tests use to find the
 * field.
 */
object SetInputFieldTestTagLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            isTraversalGroup = true
            liveRegion = LiveRegionMode.Assertive
            testTag = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"
        }
    }
}
