/*
 * Attach listener that passes each window attach to ViewCompatLib's AttachHelper and ignores
 * detaches.
 */
package app.root

import android.view.View
import ui.viewtree.ViewCompatLib

class ViewAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        ViewCompatLib.AttachHelper.handleAttach(v)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // No-op
    }
}
