/*
 * Result of loading the education carousel: success carries the StoryV2Response, with separate
 * Error and None cases.
 */
package com.eldarix.superapp.api.models

import com.eldarix.user.education.network.models.StoryV2Response

sealed interface EducationCarouselResult {
    data class EducationCarouselSuccess(
        val educationStories: StoryV2Response,
    ) : EducationCarouselResult

    data object Error : EducationCarouselResult
    data object None : EducationCarouselResult
}
