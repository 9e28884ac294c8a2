package app.envelope.resources;

/**
 * Contains layout identifiers used by the envelope page.
 */
public final class EnvelopeLayoutIds {
  public static int envelope_page;

  static {
    EnvelopeLayoutIds.envelope_page = 2131558611;
  }

  public EnvelopeLayoutIds() {
    super();
  }
}
