package com.eldarix.coreprequal.api

/** Thrown when the core jaldelin flow is exited in an invalid way */
public class InvalidCoreJaldelinPfExitException : RuntimeException {
  /**
   * Unchecked, so callers are not forced to catch or declare it.
   */
  public constructor(message: String) : super(message)
}
