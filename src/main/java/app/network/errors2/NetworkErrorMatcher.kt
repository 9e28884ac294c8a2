package app.network.errors2

import com.eldarix.envelope_sdk.EnvelopeException

/**
 * Returns this exception when its text mentions the service host and none of the known
 * network error substrings; otherwise returns null.
 */
fun EnvelopeException.matchKnownError(): EnvelopeException? {
  val causeMessage = this.toString()
  val knownSubstrings = ChromiumNetError.entries
    .map(ChromiumNetError::name)
    .plus("Http Error received: 400")
    .plus("Http Error received: 405")

  if (causeMessage.contains("payments.example")) {
    // Returned only when the host matches and no known substring does; for example, text
    // containing ERR_TIMED_OUT yields null.
    if (knownSubstrings.none { causeMessage.contains(it) }) return this
  }

  return null
}
