/*
 * Stores any value, null included, as the host view's tag.
 */
package feed.merchant.ui

import views.ViewHost

val ViewTagSetter: ViewHost.(Any?) -> Unit = { tag ->
    view.setTag(tag)
}
