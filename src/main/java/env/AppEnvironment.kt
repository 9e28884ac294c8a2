package env

/**
 * A setting of the running environment that is read when it is needed, such as the experiment
 * SDK's client key (the application component hands `StatsigKeyProvider::get`).
 */
fun interface AppEnvironment<T> {
    fun get(): T
}
