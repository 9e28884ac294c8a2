package app.education.db

import dagger.internal.Factory
import android.app.Application
import androidx.room.r_2
import com.eldarix.user.education.api.model.EducationStoryDatabase

class EducationStoryDatabaseProvider(
    private val application: Factory<*>,
    private val environment: javax.inject.Provider<String>,
) : Factory<EducationStoryDatabase> {
    /**
     * Each environment gets its own database name, and every get call runs the builder again.
     */
    override fun get(): EducationStoryDatabase = r_2.a(
        application.get() as Application,
        EducationStoryDatabase::class.java,
        "education_story_database-" + environment.get(),
    ).apply { c() }.b()
}
