/*
 * Bundles the installment info, story screens and education category into a navigation path bound
 * to the education story page flow id.
 */
package com.eldarix.superapp.implementation.ui

import category.EducationCategory
import flow.FlowIds
import installment.InstallmentInfo
import paths.FlowPath
import story.StoryScreen

data class EducationStoryPath(
  val installmentInfo: InstallmentInfo,
  val storyScreens: List<StoryScreen>,
  val category: EducationCategory,
) : FlowPath(FlowIds.education_story_page)
