package com.eldarix.superapp.api.models

import com.eldarix.user.education.network.models.EducationStory

/**
 * Only EducationStorySuccess carries a story; None and Error are separate cases.
 */
internal sealed interface EducationModuleResultV2 {
  data class EducationStorySuccess(val educationStory: EducationStory) : EducationModuleResultV2
  data object None : EducationModuleResultV2
  data object Error : EducationModuleResultV2
}
