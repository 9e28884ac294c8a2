package app.radiobutton

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Kind 0 sets the role on the semantics receiver; any other kind does nothing.
class SemanticsFunction(
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any receiver other than SemanticsPropertyReceiver throws ClassCastException here, before the role is
                // set.
                val scope = p1 as SemanticsPropertyReceiver
                scope.role = Role.RadioButton
            }
            else -> p1 as ClassSerialDescriptorBuilder
        }
    }
}
