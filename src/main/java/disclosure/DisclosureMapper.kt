package disclosure

import app.core.toBase64
import com.eldarix.network.request.AuthPfDisclosure
import com.eldarix.network.request.CreateUserDisclosure

/**
 * Wraps this disclosure into a single [AuthPfDisclosure] that carries the screenshot as a base64 JPEG data URL.
 */
fun CreateUserDisclosure.toPfDisclosures(
  screenshot: ByteArray
): List<AuthPfDisclosure> {
  val base64Screenshot = "data:image/jpeg;base64," + screenshot.toBase64()

  return listOf(
    AuthPfDisclosure(
      type,
      url,
      base64Screenshot
    )
  )
}
