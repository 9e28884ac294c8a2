/*
 * Holds one optional EducationStory carried under the JSON key "story".
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryResponse(
    val story: EducationStory?
)
