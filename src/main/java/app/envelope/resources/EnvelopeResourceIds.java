package app.envelope.resources;

/**
 * Contains identifiers for Android resources used by the envelope page.
 */
public final class EnvelopeResourceIds {
  public static int affirmEnvelopePage;
  public static int envelopeView;

  static {
    EnvelopeResourceIds.affirmEnvelopePage = 2131361945;
    EnvelopeResourceIds.envelopeView = 2131362647;
  }

  public EnvelopeResourceIds() {
    super();
  }
}
