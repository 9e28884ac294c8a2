/*
 * Click listener that ignores the clicked view and passes the page and the shared selected-date
 * reference to SavingsSelectDayOfMonthPage.applyDayOfMonth.
 */
package app.savings

import android.view.View
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage
import java.util.Date
import kotlin.jvm.internal.Ref

class DayOfMonthClickListener(
  private val page: SavingsSelectDayOfMonthPage,
  private val selectedDate: Ref.ObjectRef<Date>,
) : View.OnClickListener {
  override fun onClick(view: View?): Unit = SavingsSelectDayOfMonthPage.applyDayOfMonth(page, selectedDate)

}
