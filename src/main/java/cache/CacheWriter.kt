/*
 * Copies each emitted value into the cache entry with the current time, if an entry exists.
 */
package cache

import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

class CacheWriter<T : Any, P>(private val cache: ExpiringCache<T, P>) : Consumer<T> {

  override fun accept(value: T) {
    cache.entry?.let {
      it.timestamp = Date()
      it.value = value
    }
  }
}
