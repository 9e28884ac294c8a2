/*
 * Wraps a single EnvelopeView in a final, immutable holder whose field is set once at
 * construction.
 */
package app.envelope2;

import com.eldarix.envelope.page.EnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;

/**
 * Holds an {@link EnvelopeView}.
 */
public final class EnvelopeHolder {
  public final EnvelopeView view;

  public EnvelopeHolder(EnvelopePage page, EnvelopeView view) {
    this.view = view;
  }
}
