/*
 * Inserts a viewed-story record into the education_story_viewed table inside a Room transaction,
 * wrapped in an RxJava Completable. The insertion adapter is built once in init and reused. The
 * database is not touched until the Completable is subscribed, and each subscription runs the
 * insert again.
 */
package story

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.eldarix.user.education.api.model.EducationStoryViewed
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class EducationStoryViewedDaoImpl(
  private val __db: RoomDatabase
) : EducationStoryViewedDao {
  private val __insertAdapterOfEducationStoryViewed: EntityInsertionAdapter<EducationStoryViewed>

  init {
    this.__insertAdapterOfEducationStoryViewed = object : EntityInsertionAdapter<EducationStoryViewed>(__db) {
      // With INSERT OR IGNORE, a row that breaks a uniqueness constraint is skipped silently
      // instead of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `education_story_viewed` (`storyId`,`graduationDate`) VALUES (?,?)"

      // Placeholders are 1-based and follow the column order in the query: storyId, then
      // graduationDate.
      protected override fun bind(statement: SupportSQLiteStatement, entity: EducationStoryViewed) {
        statement.bindString(1, entity.storyId)
        statement.bindLong(2, entity.graduationDate)
      }
    }
  }

  override fun insertStoryViewed(educationStoryViewed: EducationStoryViewed): CompletableFromCallable =
      CompletableFromCallable(Callable {
    // setTransactionSuccessful is reached only when insert does not throw. endTransaction in
    // finally then commits the insert, or rolls it back if an exception skipped that call.
    __db.beginTransaction()
    try {
      __insertAdapterOfEducationStoryViewed.insert(educationStoryViewed)
      __db.setTransactionSuccessful()
      return@Callable Unit
    } finally {
      __db.endTransaction()
    }
  })
}
