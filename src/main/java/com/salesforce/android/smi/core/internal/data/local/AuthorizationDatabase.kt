/*
 * Declares the encrypted Room database for authorization data: one DAO accessor plus a definition
 * that binds the name "auth" to AuthorizationDatabaseBuilder.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.RoomDatabase
import dao.AuthorizationDao
import app.database.encryption.EncryptedDatabaseFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun tokenDao(): AuthorizationDao

    companion object {
        internal val DEFINITION = DatabaseDefinition(
            name = "auth",
            builder = AuthorizationDatabaseBuilder
        )
    }

    /**
     * Only fixes the element type; name and builder pass straight through to
     * EncryptedDatabaseFactory.
     */
    internal class DatabaseDefinition(
        name: String?,
        builder: (Context, String, SupportOpenHelperFactory) -> AuthorizationDatabase
    ) : EncryptedDatabaseFactory<AuthorizationDatabase>(name, builder)
}
