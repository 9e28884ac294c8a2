/*
 * When id is 0, returns 32 dp converted to pixels for the context. Any other id returns the
 * current backstack key cast to SavingsSelectInstrumentPath.
 */
package app.loans.ui

import android.content.Context
import app.core.DimensionUtils
import com.eldarix.savings.implementation.SavingsSelectInstrumentPath
import navigation3.BackstackKeys

public class SelectInstrumentPathProvider(
  private val id: Int,
  private val context: Context,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (id) {
      DEFAULT_FLAGS -> DimensionUtils.dpToPx(32, context)
      else -> BackstackKeys.getKey(context) as SavingsSelectInstrumentPath
    }
  }

  private companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
