/*
 * Adapts a text-field value callback into map search actions. Each new TextFieldValue is wrapped,
 * together with the fixed x and y coordinates, into a QueryChanged action and passed to the
 * callback.
 */
package app.search4

import androidx.compose.ui.text.input.TextFieldValue
import locationsearch.MapSearchAction

class OffsetForwarder(
    @JvmField val callback: (MapSearchAction.QueryChanged) -> Unit,
    @JvmField val x: Double,
    @JvmField val y: Double
) : Function1<TextFieldValue, Unit> {
    override fun invoke(position: TextFieldValue) {
        val item = MapSearchAction.QueryChanged(position, this@OffsetForwarder.x, this@OffsetForwarder.y)
        this@OffsetForwarder.callback(item)
    }

}
