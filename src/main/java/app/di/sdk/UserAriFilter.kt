/*
 * Filters experiment keys to those whose fallback unit type is user_ari; a key that is not an
 * ExperimentFlag makes the cast throw ClassCastException.
 */
package app.di.sdk

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentKey
import app.featureflags2.IdentifierType

class UserAriFilter : (ExperimentKey<*>) -> Boolean {
    override fun invoke(experiment: ExperimentKey<*>): Boolean {
        return (experiment as ExperimentFlag<*>).fallback.unitType == IdentifierType.user_ari
    }
}
