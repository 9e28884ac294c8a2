/*
 * Acts as an error or marker callback, chosen by kind.
 */
package app.identity.ui

import com.google.android.gms.maps.model.Marker

class ErrorOrMarkerHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 rethrows the Throwable's string as an IllegalStateException, and any other
            // kind only casts the argument to Marker.
            0 -> {
                val t = arg as Throwable
                val msg = t.toString()
                throw IllegalStateException(msg)
            }
            else -> {
                arg as Marker
            }
        }
    }
}
