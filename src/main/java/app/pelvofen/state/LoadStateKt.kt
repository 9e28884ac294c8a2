/*
 * Gives the wrapped CardState once loaded, or null while still loading.
 */
package app.pelvofen.state

fun LoadState.extractData(): CardState? = (this as? LoadState.Loaded)?.data
