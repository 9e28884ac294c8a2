/*
 * Wraps non-null data as the successfully loaded state of a load.
 */
package app.loading

data class Loaded<T : Any>(val data: T) : LoadState<T>
