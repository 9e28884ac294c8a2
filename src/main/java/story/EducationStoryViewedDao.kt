package story

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.eldarix.user.education.api.model.EducationStoryViewed
import io.reactivex.rxjava3.core.Completable

/**
 * Room DAO of the education_story_viewed table; EducationStoryViewedDaoImpl is its generated form.
 */
@Dao
interface EducationStoryViewedDao {
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insertStoryViewed(educationStoryViewed: EducationStoryViewed): Completable
}
