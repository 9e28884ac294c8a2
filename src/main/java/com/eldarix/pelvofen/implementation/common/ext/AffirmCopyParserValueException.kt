/*
 * An unchecked exception with an optional message and an optional cause, both overriding the base
 * properties.
 */
package com.eldarix.pelvofen.implementation.common.ext

class AffirmCopyParserValueException(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : RuntimeException()
