/*
 * Renders an icon over a drawn ring and, while loading, lays a spinner over it. The outer Box
 * stacks its children, so the spinner draws above the icon box. The icon stays laid out but fully
 * transparent, so the content keeps its size when loading starts.
 */
package app.ui.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.eldarix.ui.components.button.LoadingSpinner

/**
 * All inputs arrive through the constructor. Content() is the only method and must run inside a
 * composition.
 */
internal class LoadingButtonContent(
    private val contentColor: Color,
    private val iconPainter: Painter,
    private val label: String?,
    private val isLoading: Boolean,
    private val ringColor: Color,
    private val ringRadius: Dp,
    private val trackColor: Color,
    private val trackWidth: Dp,
    private val iconSpacing: Dp,
    private val loadingSize: Float,
) {
    @Composable
    fun Content() {
        Box {
            Box(
                modifier = Modifier.drawBehind(
                    remember(ringColor, ringRadius, trackColor, trackWidth) {
                        // The RingDrawer is remembered on its four inputs, so it is rebuilt only
                        // when a color or dimension changes.
                        RingDrawer(
                            fillColor = ringColor,
                            outerRadius = ringRadius,
                            strokeColor = trackColor,
                            strokeWidth = trackWidth,
                        )
                    }
                ),
            ) {
                // The icon keeps its place while loading but is made transparent.
                Icon(
                    painter = iconPainter,
                    contentDescription = label,
                    modifier = Modifier
                        .alpha(if (isLoading) 0f else 1f)
                        .padding(iconSpacing),
                    tint = contentColor,
                )
            }

            // The spinner takes the icon's padding and tint so that its inset and color match the
            // hidden icon.
            if (isLoading) {
                LoadingSpinner(
                    padding = iconSpacing,
                    color = contentColor,
                    size = loadingSize,
                )
            }
        }
    }
}
