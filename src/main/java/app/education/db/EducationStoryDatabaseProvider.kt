/*
 * Builds a Room database for education stories, named per environment string so that environments
 * keep separate files.
 */
package app.education.db

import dagger.internal.Factory
import android.app.Application
import androidx.room.Room
import com.eldarix.user.education.api.model.EducationStoryDatabase

class EducationStoryDatabaseProvider(
    private val application: Factory<*>,
    private val environment: javax.inject.Provider<String>,
) : Factory<EducationStoryDatabase> {
    /**
     * Each get builds a new instance; a schema change without a migration wipes stored data.
     */
    override fun get(): EducationStoryDatabase = Room.databaseBuilder(
        application.get() as Application,
        EducationStoryDatabase::class.java,
        "education_story_database-" + environment.get(),
    ).fallbackToDestructiveMigration().build()
}
