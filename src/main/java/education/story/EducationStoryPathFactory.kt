/*
 * Implements the stories factory interface by building an EducationStoryPath directly from the
 * slides, story id, installment info and optional page, passing each argument through unchanged
 * and in the same order.
 */
package education.story

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.user.education.network.models.EducationSlide
import com.eldarix.user.education.path.EducationStoryPath

class EducationStoryPathFactory : stories.EducationStoryPathFactory {
  override fun createEducationStoryPath(
    slides: List<EducationSlide>,
    storyId: String,
    installmentInfo: InstallmentInfo,
    page: Page?,
  ): EducationStoryPath = EducationStoryPath(slides, storyId, installmentInfo, page)
}
