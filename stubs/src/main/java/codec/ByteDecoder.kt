// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): stream and JSON helpers.
package codec

import java.io.InputStream
import org.json.JSONArray

object ByteDecoder {
  /** Reads the whole stream as UTF-8 text. */
  @JvmStatic fun decode(input: InputStream?): String =
    input?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""

  @JvmStatic fun toStringList(array: JSONArray): List<String> =
    List(array.length()) { array.getString(it) }
}
