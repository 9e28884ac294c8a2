/*
 * Returns the platform ConnectivityManager, looked up by service name on the application context.
 */
package app.di3

import android.app.Application
import android.net.ConnectivityManager
import dagger.internal.Factory
import dagger.internal.Preconditions

class ConnectivityManagerFactory(
    val applicationHolder: Factory<*>
): Factory<Any> {
    override fun get(): Any {
        val context = applicationHolder.get() as Application
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        Preconditions.checkNotNull(manager)
        return manager
    }
}
