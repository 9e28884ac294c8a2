/*
 * Builds a one-entity AXPV2Context from the experiment's fallback level: user levels use the user
 * id, device levels use the device id, and null or empty ids are sent as unknown.
 */
package com.eldarix.experimentation.models.v2

import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentLevel

fun buildContext(userId: String?, deviceId: String?, experiment: ExperimentFlag<*>): AXPV2Context {
    // With no else branch, adding an ExperimentLevel value fails compilation here until it is
    // handled.
    return when (experiment.fallback) {
        ExperimentLevel.USER, ExperimentLevel.USER_PRE_LOGIN ->
            AXPV2Context(
                entities = mapOf(
                    EntityKind.user_ari to (if (userId.isNullOrEmpty()) "unknown" else userId)
                )
            )
        ExperimentLevel.DEVICE, ExperimentLevel.DEVICE_PRE_LOGIN ->
            AXPV2Context(
                entities = mapOf(
                    EntityKind.device_id to (if (deviceId.isNullOrEmpty()) "unknown" else deviceId)
                )
            )
    }
}
