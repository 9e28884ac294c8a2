package app.education.db

import Ou.d_2
import Ou.g_2
import story.EducationStoryViewedDao

class EducationStoryDaoProvider(private val databaseProvider: EducationStoryDatabaseProvider) : d_2<EducationStoryViewedDao> {
    /**
     * Calls the database provider on every get, then passes the DAO to g_2.c.
     */
    override fun get(): EducationStoryViewedDao = databaseProvider.get().educationStoryViewedDao.also { g_2.c(it) }
}
