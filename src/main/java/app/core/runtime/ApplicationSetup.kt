/*
 * Supplies a new PassThroughInterceptor as its module and does no extra work when setup is called.
 */
package app.core.runtime

import android.content.Context
import di.providers.PassThroughInterceptor

class ApplicationSetup : BodyData() {

    override fun createModule(): PassThroughInterceptor {
        return PassThroughInterceptor()
    }

    override fun setup(applicationContext: Context) {
        // do nothing
    }
}
