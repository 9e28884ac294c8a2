package leaks

/**
 * The memory leak watcher that the startup initializer holds.
 */
class LeaksWatcher
