/*
 * Stores one experiment assignment together with the time it was received. The secondary
 * constructor builds it from parsed AXPExperimentData plus a Date. toAXPExperimentData converts it
 * back and drops receivedAt.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonClass
import app.featureflags2.IdentifierType
import java.util.Date

@JsonClass(generateAdapter = true)
data class AXPExperimentRow(
    val assignmentUUID: String,
    val experimentUUID: String,
    val unitType: IdentifierType,
    val variantName: String,
    val experimentName: String,
    val unitValue: String,
    val receivedAt: Date,
    val internalReason: Int?
) {
    /**
     * Copies every field across unchanged; receivedAt is the only value the caller supplies.
     */
    constructor(data: AXPExperimentData, receivedAt: Date) : this(
        assignmentUUID = data.assignmentUUID,
        experimentUUID = data.experimentUUID,
        unitType = data.unitType,
        variantName = data.variantName,
        experimentName = data.experimentName,
        unitValue = data.unitValue,
        receivedAt = receivedAt,
        internalReason = data.internalReason
    )

    /**
     * This is the inverse of the secondary constructor: all fields match the source data except
     * receivedAt, which is not carried over.
     */
    fun toAXPExperimentData(): AXPExperimentData {
        return AXPExperimentData(
            assignmentUUID = this.assignmentUUID,
            experimentUUID = this.experimentUUID,
            unitType = this.unitType,
            variantName = this.variantName,
            experimentName = this.experimentName,
            unitValue = this.unitValue,
            internalReason = this.internalReason
        )
    }
}
