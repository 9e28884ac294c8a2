package com.eldarix.user.education.network.models

/** Cta button color. */
public enum class ButtonColor {
  /** More salient buttons color. */
  Accent,

  /** More neutral buttons color. */
  NeutralReversed,
}
