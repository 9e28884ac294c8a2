/*
 * Passes when the rule's appVersion equals the given version or is newer than it.
 */
package app.inappmessaging.conditions

import app.core.parse
import java.util.concurrent.Callable

class VersionMatchCallable(val rule: MinAppVersionRule, val value: String) :
    Callable<Boolean> {
    override fun call(): Boolean {
        val ruleVersion = parse(rule.appVersion)
        val givenVersion = parse(value)
        // If either string fails to parse, the check yields false instead of an error.
        return if (ruleVersion != null && givenVersion != null) {
            ruleVersion == givenVersion || ruleVersion.isNewerThan(givenVersion)
        } else {
            false
        }
    }
}
