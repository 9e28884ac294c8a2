/*
 * Stores a SavedStateRegistryOwner in a view tag, and finds it by walking from a view up through
 * its View parents.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

public var View.viewTreeSavedStateRegistryOwner: SavedStateRegistryOwner?
  @JvmName("get")
  get() {
    // Returns the nearest owner, starting with this view itself; the walk stops at the first
    // parent that is not a View, giving null if no owner was found.
    return generateSequence(seed = this) { it.parent as? View }
        .mapNotNull { view ->
          view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
        .firstOrNull()
  }
  @JvmName("set")
  set(value) {
    setTag(R.id.view_tree_saved_state_registry_owner, value)
  }
