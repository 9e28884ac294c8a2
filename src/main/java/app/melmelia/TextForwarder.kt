/*
 * Adapts a link-click handler into a string callback, passing each string through unchanged.
 */
package app.melmelia

import com.salesforce.android.smi.ui.internal.navigation.LinkClickHandler

internal class TextForwarder(private val callback: LinkClickHandler) : (String) -> Unit {
    override fun invoke(it: String) {
        callback.invoke(it)
    }
}
