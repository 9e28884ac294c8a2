/*
 * Kotlin one-argument function that casts its argument to EnvelopeView.CloseType and returns the
 * result of EnvelopeView.closeTypeToString.
 */
package com.eldarix.envelope_sdk.views;

import kotlin.jvm.functions.Function1;

public final class CloseTypeToStringFunction implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return EnvelopeView.closeTypeToString((EnvelopeView.CloseType) obj);
  }
}
