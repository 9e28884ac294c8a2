package app.pool

/**
 * Simple (fast) implementation of a synchronized pool of objects. Prevents releasing an item if it
 * has been already been added to the pool -- [release] throws a [IllegalStateException] in the case
 *
 * Use [ObjectPool] it you need a single-threaded version
 */
class SynchronizedObjectPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize = maxPoolSize) {

    /**
     * A private lock means outside code cannot hold it and block the pool.
     */
    private val lock: Any = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        // Holding the lock keeps the duplicate check and the insert atomic.
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
