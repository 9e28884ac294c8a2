/*
 * Ignores the Context and returns the row's existing slot1 view, throwing if it is null.
 */
package row

import android.content.Context
import android.view.View
import com.eldarix.ui.components.row.AffirmRow

internal class FirstSlotViewProvider(val row: AffirmRow): (Context) -> View {
    override fun invoke(context: Context): View {
        return row.slot1!!
    }
}
