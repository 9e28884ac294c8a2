package view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Shows or hides a page's content: every child view of [root] at once, so a page can clear its
 * screen before it moves on and bring it back after an error.
 */
object ViewUtils {
  fun showContent(root: ViewGroup) = setContentVisibility(root, View.VISIBLE)

  fun hideContent(root: ViewGroup) = setContentVisibility(root, View.INVISIBLE)

  private fun setContentVisibility(root: ViewGroup, visibility: Int) {
    root.children.forEach { it.visibility = visibility }
  }
}
