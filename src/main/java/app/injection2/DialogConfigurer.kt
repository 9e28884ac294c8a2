/*
 * DialogCallback that applies no settings, so dialogs keep the builder's existing options.
 */
package app.injection2

import app.splash3.DialogCallback
import com.eldarix.dialogutils.DialogOptions.DialogBuilder

class DialogConfigurer : DialogCallback {
    override fun onResult(builder: DialogBuilder) {
        // Leaves the builder unchanged.
    }
}
