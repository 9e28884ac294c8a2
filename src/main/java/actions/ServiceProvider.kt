/*
 * Supplies one of two values on demand: for caseId 0 the EditPasscodePath key read from the
 * Context's backstack, and for any other caseId a disk cache for an image loader builder. The
 * cache branch checks and sets a shared field inside a lock, so concurrent first calls build at
 * most one cache and later calls return the stored one.
 */
package actions

import android.content.Context
import coil.util.SingletonDiskCache
import com.eldarix.passcode.EditPasscodePath
import coil.ImageLoader
import navigation3.BackstackKeys
import coil.disk.DiskCache
import okio.Path

// Returns one of several lazily provided values, chosen by caseId.
class ServiceProvider(
    val target: Any?,
    val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> BackstackKeys.getKey2(target as Context) as EditPasscodePath

            else -> {
                val builder = target as ImageLoader.Builder
                val context = builder.a
                // Shared disk cache, created once under the app's cache directory.
                synchronized(SingletonDiskCache.a) {
                    var cache = SingletonDiskCache.b
                    if (cache == null) {
                        val cacheBuilder = DiskCache.Builder()
                        // A null cacheDir stops creation with IllegalStateException and leaves the
                        // shared field unset; an existing directory does no harm to mkdirs.
                        val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val file = cacheDir.resolve("image_cache")
                        cacheBuilder.a = Path.Companion.b(file)
                        cache = cacheBuilder.a()
                        SingletonDiskCache.b = cache
                    }
                    cache
                }
            }
        }
    }
}
