/*
 * Answers true for an argument name the bundle has no key for.
 */
package app.deeplink5

import android.os.Bundle

class MissingArgPredicate(private val bundle: Bundle) : (String) -> Boolean {
    override fun invoke(argName: String): Boolean {
        return !bundle.containsKey(argName)
    }
}
