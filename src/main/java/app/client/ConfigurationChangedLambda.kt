/*
 * Compares two context and configuration pairs by their configurations alone; the context part is
 * ignored.
 */
package app.client

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration

// True when the new configuration differs from the previous one.
class ConfigurationChangedLambda : (Pair<Context, Configuration>?, Pair<Context, Configuration>) -> Boolean {

    override operator fun invoke(
        old: Pair<Context, Configuration>?,
        newArg: Pair<Context, Configuration>
    ): Boolean {
        // A missing previous pair gives null here, so the result is true against any new
        // configuration.
        val a = old?.second?.let { CoreConfiguration(it) }
        val b = CoreConfiguration(newArg.second)
        return a != b
    }

    companion object {
        val CONFIG_COMPARATOR = ConfigurationChangedLambda()
    }
}
