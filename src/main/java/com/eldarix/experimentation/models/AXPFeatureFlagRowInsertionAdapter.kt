package com.eldarix.experimentation.models

import androidx.room.j_2
import androidx.room.t_2

import k3.f_2

internal class AXPFeatureFlagRowInsertionAdapter(
    database: t_2,
    private val dao: AXPFeatureFlagsDao_Impl
) : j_2<AXPFeatureFlagRow>(database) {
  /**
   * A row that collides on a unique key overwrites the stored one instead of failing.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `axp_feature_flag_data` (`unitType`,`variantName`,`experimentName`,`receivedAt`) VALUES (?,?,?,?)"

  override fun bind(statement: f_2, entity: AXPFeatureFlagRow) {
    // Stored by position, so reordering the enum entries changes what existing rows read back as.
    statement.d1(1, entity.unitType.ordinal.toLong())
    statement.K0(2, entity.variantName)
    statement.K0(3, entity.experimentName)
    val _tmp: Long? = Ri.a_2.a(entity.receivedAt)
    if (_tmp == null) {
      statement.z1(4)
    } else {
      statement.d1(4, _tmp)
    }
  }
}
