package flow

import android.content.Context
import navigation3.getKey as pathOf

/** The page path that a view's context carries, read as the type the page expects. */
object Flow {
  @Suppress("UNCHECKED_CAST")
  fun <T> getKey(context: Context): T? = pathOf(context) as T?
}
