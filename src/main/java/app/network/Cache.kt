/*
 * Holds one lazily built value tied to the argument it was built from. get asks argPredicate
 * whether the argument changed, and if so releases and drops the value; getOrCreate then builds
 * under the object's lock, with a lock-free read of the volatile instance first.
 */
package app.network

open class Cache<T, A>(
  private val creator: (A) -> T,
  private val onRelease: ((T) -> Unit)? = null,
  private val argPredicate: (A?, A) -> Boolean = NotEqualPredicate
) {
  @Volatile
  private var instance: T? = null
  @Volatile
  private var lastArg: A? = null
  private var initializer: ((A) -> T)? = creator

  @Synchronized
  fun clear() {
    instance?.let { onRelease?.invoke(it) }
    instance = null
    initializer = creator
  }

  fun get(arg: A): T {
    if (argPredicate(lastArg, arg)) {
      clear()
    }
    return getOrCreate(arg)
  }

  fun getOrCreate(arg: A): T {
    instance?.let {
      return it
    }

    // Checked again under the lock so that two threads racing past the first check run the creator
    // only once.
    return synchronized(this) {
      instance?.let {
        return it
      }

      val init = initializer!!
      init(arg).also {
        instance = it
        lastArg = arg
        initializer = null
      }
    }
  }
}
