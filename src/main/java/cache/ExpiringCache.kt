package cache

import app.core.Clearable
import datetime.Clock
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * An observable cache with a single entry and a max TTL (time to live)
 */
class ExpiringCache<T : Any, P>(
  val entry: Entry<T>?,
  private val source: SingleSource<T, P>
) : Clearable {

  interface SingleSource<T : Any, P> {
    fun single(args: P?): Single<T>
  }

  class Entry<T>(val clock: Clock, val ttlMillis: Long) : Clearable {
    var value: T? = null
    var timestamp: Date? = null

    override fun clear() {
      value = null
    }
  }

  private var observable: Observable<T>? = null
  private var lastKey: P? = null
  private val lock = ReentrantLock()

  override fun clear() {
    entry?.clear()
  }

  companion object {
    fun <T : Any, P> cachedSingle(
      cache: ExpiringCache<T, P>,
      ttl: Long? = null,
      args: P? = null
    ): Single<T> {
      // The stored value is served only when args match the key of the shared observable and the
      // entry is younger than the TTL.
      val cached: Observable<T> = when {
        args != cache.lastKey -> Observable.empty() // cancel cache due to different arguments
        else -> cache.entry?.let {
          val env = it
          // A ttl argument overrides the entry's ttlMillis; ttl 500 on an 800 ms old value falls
          // through to the source.
          val ttlMillis = ttl ?: env.ttlMillis
          val value = when {
            // The !! relies on CacheWriter setting timestamp with value; clear() resets value but
            // keeps timestamp.
            env.value != null &&
              env.clock.currentMillis() - env.timestamp!!.time < ttlMillis -> env.value
            else -> null
          }
          value?.let { Observable.just(it) } ?: Observable.empty()
        } ?: Observable.empty()
      }

      // The lock lets concurrent callers share one replayed subscription to the source.
      val observable = cache.lock.withLock {
        cache.observable?.takeIf { args == cache.lastKey }
          ?: cache.source.single(args).toObservable().doOnNext(CacheWriter(cache))
          .replay(1)
          .refCount().also {
            cache.lastKey = args
            cache.observable = it
          }
      }

      // concat subscribes to the source only when the cached branch completes empty.
      return Observable.concat(cached, observable).firstOrError().doFinally(ClearOnFinally(cache))
    }
  }

  /**
   * Drops the shared source observable once a caller's single ends, so the next call starts from
   * the entry (or a fresh subscription) instead of a finished replay.
   */
  private class ClearOnFinally<T : Any, P>(private val cache: ExpiringCache<T, P>) : Action {
    override fun run() {
      cache.lock.withLock { cache.observable = null }
    }
  }
}
