/*
 * Room entity for axp_feature_flag_data, keyed by experimentName, so the table holds at most one
 * row per experiment. A REPLACE insert overwrites it. The secondary constructor stamps
 * AXPFeatureFlagData with a receipt time, and toAXPFeatureFlagData drops that time again.
 */
package com.eldarix.experimentation.models

import app.featureflags2.IdentifierType

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "axp_feature_flag_data")
public data class AXPFeatureFlagRow(
  public val unitType: IdentifierType,
  public val variantName: String,
  @PrimaryKey
  public val experimentName: String,
  public val receivedAt: Date
) {
  public constructor(data: AXPFeatureFlagData, receivedAt: Date) : this(
    unitType = data.unitType,
    variantName = data.variantName,
    experimentName = data.experimentName,
    receivedAt = receivedAt
  )

  public fun toAXPFeatureFlagData(): AXPFeatureFlagData = AXPFeatureFlagData(
    unitType = unitType,
    variantName = variantName,
    experimentName = experimentName
  )
}
