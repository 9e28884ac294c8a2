package app.dortavel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block as a class that carries its content description.
 */
class SemanticsTextLambda(
    val contentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        r1.z_2.j(semantics, contentDescription)
        r1.z_2.p(semantics)
    }
}
