/*
 * Records that an education story was seen by inserting a viewed row, keyed by module id, through
 * the use case's DAO. It returns the DAO's Completable unchanged.
 */
package app.education.impl

import com.eldarix.user.education.api.model.EducationStoryViewed
import com.eldarix.user.education.network.EducationModuleGateway
import io.reactivex.rxjava3.core.Completable
import java.util.Date
import stories.StoryRepository

class EducationStoryViewedRepository(
  val useCase: EducationStoryViewedUseCase,
  educationModuleGateway: EducationModuleGateway
) : StoryRepository {

  override fun markStorySeen(educationModuleId: String): Completable {
    val educationModuleViewed =
        EducationStoryViewed(
            educationModuleId,
            Date().time
        )
    return useCase.educationStoryViewedDao.insertStoryViewed(
        educationModuleViewed
    )
  }
}
