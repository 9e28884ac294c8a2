package storage

import android.content.Context
import app.network.Cache
import java.util.UUID

/**
 * The messaging SDK's settings kept on the device: the id it registers this device under
 * ([deviceId]), the name of its database file ([databaseName]) and the input its database key is
 * derived from ([hmacInput]). The two random values are made on first use and kept in the SDK's
 * preferences, so the id and the database key stay the same across starts.
 */
class AppDatabaseConfig internal constructor(
    val deviceId: String,
    val hmacInput: String,
    val databaseName: String,
) {
    /** One settings object a process, read from the application context. */
    companion object : Cache<AppDatabaseConfig, Context>(::loadAppDatabaseConfig) {
        val cache: Cache<AppDatabaseConfig, Context>
            get() = this
    }
}

private fun loadAppDatabaseConfig(context: Context): AppDatabaseConfig {
    val prefs = context.getSharedPreferences("smi_database_config", Context.MODE_PRIVATE)
    fun stored(key: String): String =
        prefs.getString(key, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(key, it).apply()
        }
    return AppDatabaseConfig(stored("device_id"), stored("hmac_input"), "smi_core.db")
}
