package app.chat.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

object MaxHeightLambda : Function1<Modifier, Modifier> {
    // The receiver is ignored; a fresh modifier is always returned.
    override fun invoke(modifier: Modifier): Modifier {
        // IntrinsicSize.Max sizes to the content's largest intrinsic height, not the incoming
        // constraints.
        return Modifier.height(IntrinsicSize.Max)
    }
}
