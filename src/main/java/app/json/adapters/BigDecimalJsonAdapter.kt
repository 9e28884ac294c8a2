package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

/**
 * Reads a decimal from a JSON number or string without going through a double, so no digits are
 * lost, and writes it as a JSON number. Null stays null.
 */
class BigDecimalJsonAdapter : JsonAdapter<BigDecimal?>() {

  override fun fromJson(reader: JsonReader): BigDecimal? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    return BigDecimal(reader.nextString())
  }

  override fun toJson(writer: JsonWriter, value: BigDecimal?) {
    if (value == null) writer.nullValue() else writer.value(value)
  }
}
