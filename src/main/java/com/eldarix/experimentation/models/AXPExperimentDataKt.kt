/*
 * Defines a table-name constant that is private to this file.
 */
@file:JvmName("AXPExperimentDataKt")

package com.eldarix.experimentation.models

private const val AXP_EXPERIMENT_TABLE_NAME: String = "axp_experiment_data"
