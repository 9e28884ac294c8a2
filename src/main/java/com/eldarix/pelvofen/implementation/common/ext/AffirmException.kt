/*
 * A general unchecked exception whose message and cause are both optional and default to null.
 */
package com.eldarix.pelvofen.implementation.common.ext

class AffirmException(
  override val message: String? = null,
  override val cause: Throwable? = null,
) : RuntimeException()
