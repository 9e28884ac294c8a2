/*
 * Composable content for one lazy-list item. It reads the label at the given index and renders it
 * through FullScreenContent.content with a gray40 one-dp border, a neutral background and an
 * ActionButton icon. Its click handler is a MapSearchLambda built from the map state, the
 * selection callback, the label, the index and the position.
 */
package app.search4

import theme.ThemeColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.borders.BorderColorsFactory
import app.map.MapHolder
import app.modifier.BorderStrokes
import app.ui.FullScreenContent
import app.ui.MerchantCardRetainer
import com.google.android.gms.maps.model.LatLng

class MapMarkerItem(
   private val labels: Array<Any>,
   private val state: MapHolder,
   private val onSelect: (Int) -> Unit,
   private val position: LatLng,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // labels holds Any, so a non-String entry throws ClassCastException here, and an index
        // outside labels throws as well.
        val label = labels[index] as String

        FullScreenContent.content(
            onClick = remember(
                state,
                onSelect,
                label,
                index,
                position
            ) {
                MapSearchLambda(
                    state,
                    onSelect,
                    label,
                    index,
                    position
                )
            },
            text = null,
            shape = BorderStrokes.create(50),
            border = BorderColorsFactory.create(
                strokeWidth = 1.dp,
                color = ThemeColors.LocalColors.current.gray40
            ),
            colors = MerchantCardRetainer.colors(
                containerColor = ThemeColors.LocalColors.current.backgroundNeutral
            ),
            elevation = null,
            icon = ActionButton(
                index = index,
                label = label,
                onSelect = onSelect
            )
        )
    }
}
