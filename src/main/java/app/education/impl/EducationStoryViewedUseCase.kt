/*
 * Bundles a clock and the story-viewed DAO, which the repository uses for inserts.
 */
package app.education.impl

import datetime.Clock
import story.EducationStoryViewedDao

class EducationStoryViewedUseCase(
  val clock: Clock,
  val educationStoryViewedDao: EducationStoryViewedDao
)
