package com.eldarix.superapp.api.models

/**
 * Used to distinguish the different CTA styles that should be used when rendering the DeclineCopy.
 */
enum class DeclineCtaStyle {
  /**
   * A new constant makes every exhaustive when over this enum fail to compile.
   */
  PRIMARY,
  OUTLINE,
}
