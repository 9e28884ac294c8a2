package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Room
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * The default builder for building the [AuthorizationDatabase]
 */
internal val AuthorizationDatabaseBuilder: (
    Context,
    String,
    SupportOpenHelperFactory
) -> AuthorizationDatabase =
    { context, dbName, supportFactory ->
        Room.databaseBuilder(context.applicationContext, AuthorizationDatabase::class.java, dbName)
            .openHelperFactory(supportFactory)
            .allowMainThreadQueries()
            .enableMultiInstanceInvalidation()
            .build()
    }
