/*
 * Returns the current backstack key for the context, cast to SavingsSelectDayOfMonthPath. A key of
 * any other type throws ClassCastException.
 */
package app.savings

import android.content.Context
import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPath
import navigation3.BackstackKeys

class SelectedDayOfMonthPathFactory(private val context: Context) :
    () -> SavingsSelectDayOfMonthPath {
  override fun invoke(): SavingsSelectDayOfMonthPath {
    return BackstackKeys.getKey(context) as SavingsSelectDayOfMonthPath
  }
}
