package affirm.ui.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** One piece of an expandable section's body: copy, an image, or a list of bullets. */
sealed interface ContentItem {
  data class BodyItem(val copy: AffirmCopy) : ContentItem

  data class ImageItem(val url: String) : ContentItem

  data class BulletsItem(val bullets: MutableList<String>) : ContentItem
}
