package com.eldarix.search.implementation.persistance

import androidx.room.RoomDatabase
import app.core.Clearable
import app.recentsearch.RecentSearchStore

/**
 * RecentSearchDataBase_Impl supplies the schema and recentSearchesDao().
 */
abstract class RecentSearchDataBase : RoomDatabase(), Clearable {
    abstract fun recentSearchesDao(): RecentSearchStore
}
