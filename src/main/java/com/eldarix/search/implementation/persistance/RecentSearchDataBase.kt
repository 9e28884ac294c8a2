/*
 * Room database exposing the recent-search store; clear() empties every table by delegating to
 * clearAllTables.
 */
package com.eldarix.search.implementation.persistance

import androidx.room.RoomDatabase
import app.core.Clearable
import app.recentsearch.RecentSearchStore

abstract class RecentSearchDataBase : RoomDatabase(), Clearable {
    override fun clear() {
        clearAllTables()
    }

    abstract fun recentSearchesDao(): RecentSearchStore
}
