package com.eldarix.superapp.implementation.models

/**
 * How a jaldelin module's gauge is drawn; an overdue declination shows it as urgent.
 */
enum class GaugeType {
  Urgent
}
