/*
 * A batch callback that discards each batch of event names it receives.
 */
package app.di2

import app.analytics.chrono.BatchCallback
import java.util.ArrayList

internal class NoOpEventNamesListener : BatchCallback {

    override fun onBatch(eventNames: ArrayList<*>) {
        // no-op
    }
}
