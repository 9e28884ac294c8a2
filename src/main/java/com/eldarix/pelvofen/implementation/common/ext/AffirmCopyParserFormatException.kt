/*
 * An unchecked exception whose message and cause are optional and default to null.
 */
package com.eldarix.pelvofen.implementation.common.ext

class AffirmCopyParserFormatException(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : RuntimeException()
