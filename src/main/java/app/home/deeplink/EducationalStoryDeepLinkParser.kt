/*
 * Turns a deep link path into an EducationalStoryAction. Two short aliases are swapped for full
 * category names, and other paths pass through unchanged. A null path becomes UnknownAction.
 */
package app.home.deeplink

import com.eldarix.navigation.deeplinks.UnknownAction
import com.eldarix.superapp.implementation.deeplink.EducationalStoryAction
import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import story.EventCategory

class EducationalStoryDeepLinkParser : ParamsSource {
  override fun getDataSource() = DeepLinkPage.EDUCATIONAL_STORY

  override fun getDataSourceFor(path: String?): DeepLinkAction {
    return path?.let {
      // Short deep link aliases map to their full category names
      val category = when (it) {
        "vcn" -> EventCategory.VCN.categoryName
        "affirm_vs_cc" -> EventCategory.AFFIRM_VS_CREDIT.categoryName
        else -> it
      }
      EducationalStoryAction(category)
    } ?: UnknownAction
  }
}
