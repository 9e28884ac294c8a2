/*
 * Room database that exposes the recent-search store; clear() wipes every table through Room's
 * clearAllTables.
 */
package com.eldarix.search.implementation.persistance

import androidx.room.RoomDatabase
import app.recentsearch.RecentSearchStore as RecentSearchesDao
import app.core.Clearable

abstract class SearchDatabase : RoomDatabase(), Clearable {

    override fun clear() {
        clearAllTables()
    }

    abstract fun getRecentSearchesDao(): RecentSearchesDao
}
