package com.eldarix.user.education.api.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import json.JsonName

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
  @JsonName(name = "story_id")
  val storyId: String,
  @ColumnInfo(name = "graduationDate")
  @JsonName(name = "viewed_date") val graduationDate: Long,
)
