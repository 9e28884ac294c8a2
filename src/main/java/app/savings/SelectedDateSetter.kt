/*
 * Writes each picked date into the shared reference, replacing the previous value.
 */
package app.savings

import java.util.Date
import kotlin.jvm.internal.Ref

class SelectedDateSetter(private val selectedDate: Ref.ObjectRef<Date>) : (Date) -> Unit {
  override fun invoke(date: Date) {
    selectedDate.element = date
  }
}
