/*
 * Row content for a checkbox label that shows plain text padded 6dp from the start, coloured from
 * a packed Long colour value and styled by textStyle.
 */
package app.compose.label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class CheckboxTextLambda(private val text: String?, private val color: Long, private val textStyle: TextStyle) : Function3<RowScope, Composer, Int, Unit> {
    public override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // A null text draws nothing, leaving the row without a label.
        text?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 6.dp),
                color = Color(color.toULong()),
                style = textStyle
            )
        }
    }
}
