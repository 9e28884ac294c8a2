/*
 * Returns the context's key as a path when invoked. Index 0 casts it to SavingsManagementPath and
 * any other index to MelroRaDisplayPath; a key of another type throws ClassCastException.
 */
package app.navigation2

import android.content.Context
import com.eldarix.savings.v2.implementation.management.path.SavingsManagementPath
import com.eldarix.user.education.path.MelroRaDisplayPath
import paths.PageOptions as Path
import navigation3.getKey

internal class PathProvider(
  private val index: Int,
  private val context: Context
) : () -> Path {
  override fun invoke(): Path = when (index) {
    0 -> context.getKey() as SavingsManagementPath
    else -> context.getKey() as MelroRaDisplayPath
  }
}
