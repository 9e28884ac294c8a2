package disclosures

import app.core.toBase64
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.auth.network.api.request.DisclosureType
import com.eldarix.network.request.CreateUserDisclosure

/**
 * The disclosure as sent with a sign-up: the screenshot taken when the user submitted (a JPEG)
 * is its evidence, as a base64 data URI.
 */
fun CreateUserDisclosure.signWithScreenshot(screenshot: ByteArray): AuthPfDisclosure =
  AuthPfDisclosure(DisclosureType.valueOf(type.name), url, "data:image/jpeg;base64," + screenshot.toBase64())
