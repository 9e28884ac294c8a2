package com.eldarix.experimentation.models

import androidx.room.t_2
import androidx.room.z_2

internal class DeleteOldStatement(database: t_2) : z_2(database) {
  /**
   * Strictly less, so rows exactly at the cutoff survive.
   */
  override fun createQuery(): String = "DELETE FROM axp_feature_flag_data WHERE receivedAt < ?"
}
