/*
 * Gives subclasses one shared, replayed source stream per parameter and clears matching HTTP cache
 * entries on invalidation. When the reuse flag is off, getRx simply calls getSource each time;
 * otherwise, under a lock, it reuses the stored stream until a force call, a changed parameter or
 * the stream's end replaces it. Non-global resources register with the binder at construction and
 * must carry a match string, which invalidate turns into a regex over every cached URL.
 */
package app.lazy

import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOff
import app.flags.cachedcollection.CachedCollectionReuseFlag
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import kotlin.concurrent.withLock
import okhttp3.Cache
import dagger.internal.Provider

abstract class InvalidatableCache<T : Any, P>(
  private val cache: Provider<Cache>,
  cacheInvalidatorRegistry: ViewBinder,
  private val resource: CacheResource,
  invalidateMatch: String? = null,
  private val experimentation: ExperimentRegistry,
) : Invalidatable {
  private val sharedObservableCacheLock = ReentrantLock()
  // shared observable cache
  private var sharedObservableCache: Observable<T>? = null
  private var cachedParameter: P? = null
  /**
   * Wraps the match so it can appear anywhere in the URL. For example, "loans" becomes
   * ".*loans.*", which matches any URL containing that text.
   */
  private val invalidatePattern: String? = invalidateMatch?.let { ".*$it.*" }

  init {
    // Only non-global resources bind and need a pattern, which lets invalidate use the pattern
    // with !! after its own global check.
    if (resource != CacheResource.GlobalResource) {
      cacheInvalidatorRegistry.bind(resource, this)
      requireNotNull(invalidatePattern)
      require(invalidatePattern.isNotEmpty())
    }
  }

  abstract fun getSource(force: Boolean = false, parameter: P? = null): Observable<T>

  fun getRx(force: Boolean = false, parameter: P? = null): Observable<T> {
    val flagOff = experimentation.isFeatureOff(CachedCollectionReuseFlag.INSTANCE)
    if (flagOff) {
      return getSource(force, parameter)
    }

    return sharedObservableCacheLock.withLock {
      // The stored stream is tied to the parameter. With a stream cached for A, a call with B
      // builds and stores a new one, and a later call with A builds yet another.
      if (force || sharedObservableCache == null || cachedParameter != parameter) {
        val cacheRx = getSource(force, parameter)
          // Share a single stream across multiple subscribers, replaying the latest item,
          // so that many subscribers generate just one source
          .replay(1)
          .refCount()
          // release the cache when the shared stream finishes
          .doFinally {
            // The lock is taken again because this runs later, when a subscription ends. The next
            // getRx then builds a fresh stream.
            sharedObservableCacheLock.withLock {
              sharedObservableCache = null
            }
          }
        sharedObservableCache = cacheRx
        cachedParameter = parameter
      }
      // The field is non-null here: it was either just assigned or already checked non-null.
      sharedObservableCache!!
    }
  }

  override fun invalidate() {
    if (resource == CacheResource.GlobalResource) {
      return
    }

    val cacheItr = cache.get().urls()
    while (cacheItr.hasNext()) {
      val cacheKey = cacheItr.next()
      // Pattern.matches must match the whole URL, which is why the pattern is wrapped with ".*".
      if (Pattern.matches(invalidatePattern!!, cacheKey)) {
        // Removing through the iterator returned by urls() evicts that entry from the OkHttp
        // cache.
        cacheItr.remove()
      }
    }
  }
}
