package androidx.compose.foundation

import androidx.compose.foundation.ScrollState
import X.K0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Builds the scroll modifier for [d]: its semantics, the scroll container along the orientation
 * chosen by [f], and the layout that applies the scroll offset.
 */
internal class e_2(
    @JvmField val d: ScrollState,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(1478351300)
        val element = ScrollSemanticsElement(d, e, f)
        // A true f scrolls vertically and a false f scrolls horizontally. The same flag goes to
        // semantics and layout.
        val orientation = if (f) Orientation.Vertical else Orientation.Horizontal
        // Semantics come first, then the scroll container, then the layout that applies the offset
        // of d.
        val result = K0_2.a(element, d, orientation, e, false, null, d.c, null, composer, 64)
            .then(ScrollingLayoutElement(d, f))
        composer.endReplaceGroup()
        return result
    }
}
