/*
 * Declares a Room database whose abstract accessors return the impression DAO and the wallet-token
 * DAO.
 */
package com.eldarix.network.database.room

import androidx.room.RoomDatabase
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao
import app.wallet.database.GooglePayTokensDao

abstract class PersistentDatabase : RoomDatabase() {
  abstract fun getImpressionDao(): AXPV2ImpressionDao

  abstract fun getGooglePayTokensDao(): GooglePayTokensDao
}
