package com.eldarix.experimentation.models

import androidx.room.t_2
import androidx.room.z_2

internal class PurgeStatement(database: t_2) : z_2(database) {
  /**
   * No WHERE clause, so every row goes, whatever its receivedAt.
   */
  override fun createQuery(): String = "DELETE FROM axp_feature_flag_data"
}
