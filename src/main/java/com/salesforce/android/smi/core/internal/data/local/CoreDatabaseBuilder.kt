package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Room
import auth.migrations.AuthorizationStore
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * The default builder for building the [CoreDatabase]
 */
internal val CoreDatabaseBuilder: (
    Context,
    String,
    SupportOpenHelperFactory
) -> CoreDatabase =
    { context, dbName, supportFactory ->
        Room.databaseBuilder(context.applicationContext, CoreDatabase::class.java, dbName)
            .openHelperFactory(supportFactory)
            .allowMainThreadQueries()
            .enableMultiInstanceInvalidation()
            .addMigrations(*AuthorizationStore.instance.getOrCreate(context).migrations)
            .build()
    }
