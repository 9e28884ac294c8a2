package com.eldarix.superapp.api.models

import com.eldarix.actions.network.models.AppNavigationActionV1

/**
 * style picks PRIMARY or OUTLINE; trackingEvent is a plain String beside action.
 */
data class DeclineCopyCta(
  val copy: String,
  val trackingEvent: String,
  val action: AppNavigationActionV1,
  val style: DeclineCtaStyle,
)
