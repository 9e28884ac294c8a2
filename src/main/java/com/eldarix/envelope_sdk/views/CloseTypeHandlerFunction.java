/*
 * Kotlin one-argument function that casts its argument to EnvelopeView.CloseType and returns the
 * result of EnvelopeView.handleCloseType.
 */
package com.eldarix.envelope_sdk.views;

import kotlin.jvm.functions.Function1;

public final class CloseTypeHandlerFunction implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return EnvelopeView.handleCloseType((EnvelopeView.CloseType) obj);
  }
}
