package com.eldarix.search.implementation.aisearch.db

import androidx.room.Dao

/**
 * Room DAO of suggested_product_search. The app reads none of its queries; the table is only
 * emptied with the rest of the database (Clearable).
 */
@Dao
internal interface SuggestedProductSearchDao
