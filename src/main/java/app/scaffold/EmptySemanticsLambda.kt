/*
 * Semantics block that adds no properties; invoking it does nothing.
 */
package app.scaffold

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object EmptySemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit = Unit
}
