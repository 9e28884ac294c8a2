/*
 * Returns the current backstack key for the context. It is cast to LoanGiftCardPath when id is 0
 * and to SavingsSelectDayOfWeekPath otherwise, so a key of another type throws ClassCastException.
 */
package app.loans.ui

import android.content.Context
import com.eldarix.loans.implementation.details.LoanGiftCardPath
import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPath
import navigation3.BackstackKeys

public class LoanGiftCardPathProvider(
  private val id: Int,
  private val context: Context,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (id) {
      DEFAULT_FLAGS -> BackstackKeys.getKey(context) as LoanGiftCardPath
      else -> BackstackKeys.getKey(context) as SavingsSelectDayOfWeekPath
    }
  }

  private companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
