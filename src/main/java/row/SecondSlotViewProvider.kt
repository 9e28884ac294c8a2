/*
 * Returns the row's slot2 view regardless of Context; a null slot2 throws NullPointerException.
 */
package row

import android.content.Context
import android.view.View
import com.eldarix.ui.components.row.AffirmRow

internal class SecondSlotViewProvider(val row: AffirmRow): (Context) -> View {
    override fun invoke(context: Context): View {
        return row.slot2!!
    }
}
