package com.eldarix.user.education.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * There is one row per storyId. The JSON names story_id and viewed_date differ from the stored
 * column names.
 */
@Entity(tableName = "education_story_viewed")
/**
 * The model for storing the stories the user has viewed locally
 */
data class EducationStoryViewed(
  @PrimaryKey
  @Json(name = "story_id")
  val storyId: String,
  @ColumnInfo(name = "graduationDate")
  @Json(name = "viewed_date") val graduationDate: Long,
)
