package storage

import android.content.Context
import android.os.Build
import app.network.Cache

/**
 * What the messaging SDK tells the service about this installation when it asks for a token: the
 * device id (shared with [AppDatabaseConfig]), the app's name and version, and the device's OS.
 */
class BodyData internal constructor(
    val deviceId: String,
    val appName: String,
    val appVersion: String,
    val deviceType: String,
    val os: String,
    val osVersion: String,
) {
    /** One install record a process, read from the application context. */
    companion object : Cache<BodyData, Context>(::loadBodyData)
}

private fun loadBodyData(context: Context): BodyData {
    val appContext = context.applicationContext ?: context
    val packageName = appContext.packageName
    val version = try {
        appContext.packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
    return BodyData(
        deviceId = AppDatabaseConfig.getOrCreate(appContext).deviceId,
        appName = packageName,
        appVersion = version ?: "unknown",
        deviceType = Build.MODEL ?: "Android",
        os = "Android",
        osVersion = Build.VERSION.RELEASE ?: "unknown",
    )
}
