/*
 * A fixed-size LIFO pool. release stores instances up to maxPoolSize, and acquire returns the most
 * recently released one, or null when the pool is empty. It takes no lock; SynchronizedObjectPool
 * wraps both calls in one.
 */
package app.pool

open class ObjectPool<T : Any>(maxPoolSize: Int) {
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }
    private val mPool: Array<Any?> = arrayOfNulls(maxPoolSize)
    private var mPoolSize: Int = 0

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        if (mPoolSize > 0) {
            val lastPooledIndex = mPoolSize - 1
            val `object` = mPool[lastPooledIndex] as T
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            mPool[lastPooledIndex] = null
            mPoolSize--
            return `object`
        }
        return null
    }

    /**
     * Releasing an instance already in the pool, checked by identity, throws. When the pool is
     * full, release returns false and does not store the instance.
     */
    open fun release(instance: T): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (mPoolSize < mPool.size) {
            mPool[mPoolSize] = instance
            mPoolSize++
            return true
        }
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until mPoolSize) {
            if (mPool[i] === instance) {
                return true
            }
        }
        return false
    }
}
