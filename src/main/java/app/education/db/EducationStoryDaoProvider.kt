package app.education.db

import dagger.internal.Factory
import dagger.internal.Preconditions
import story.EducationStoryViewedDao

class EducationStoryDaoProvider(private val databaseProvider: EducationStoryDatabaseProvider) : Factory<EducationStoryViewedDao> {
    /**
     * Calls the database provider on every get, then passes the DAO to Preconditions.c.
     */
    override fun get(): EducationStoryViewedDao = databaseProvider.get().getEducationStoryViewedDao().also { Preconditions.checkNotNullFromProvides(it) }
}
