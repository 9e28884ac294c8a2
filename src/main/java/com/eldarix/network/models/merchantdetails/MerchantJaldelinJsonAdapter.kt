/*
 * Reads and writes MerchantJaldelin as a JSON object with seven optional keys. The options table,
 * the when branches in fromJson and the mask bits all share one index order, so key n fills
 * parameter n and clears bit n. When the object ends, fromJson calls the constructor directly if
 * all seven keys were seen. Otherwise it passes the mask to a cached reflective default-argument
 * constructor. toJson writes the same seven keys in the same order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MerchantJaldelinJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantJaldelin>() {
  /**
   * selectName returns the index in this list, and that index picks the branch and bit below; a
   * new key needs a branch, a bit and a constructor argument at the same position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "description",
      "expire_notice", "decider_ari", "jaldelin_type", "proactive_decision_type",
      "jaldelin_disclosure_text")

  /**
   * One String adapter serves all six text properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "amount")

  /**
   * Built for List<String>, so each array element is decoded as a String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "jaldelinDisclosureText")

  @Volatile
  private var constructorRef: Constructor<MerchantJaldelin>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MerchantJaldelin").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantJaldelin {
    var amount: String? = null
    var description: String? = null
    var expireNotice: String? = null
    var deciderAri: String? = null
    var jaldelinType: String? = null
    var proactiveDecisionType: String? = null
    var jaldelinDisclosureText: List<String>? = null
    // Bit n is cleared when option n is read. Reading only amount and jaldelin_type clears bits 0
    // and 4, leaving 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; clearing its bit again changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still counts as read: the property becomes null and its bit is cleared.
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deciderAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          jaldelinType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          proactiveDecisionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          jaldelinDisclosureText = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, which is reached only when all seven keys were
    // read.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters are present
      return MerchantJaldelin(
        amount = amount,
        description = description,
        expireNotice = expireNotice,
        deciderAri = deciderAri,
        jaldelinType = jaldelinType,
        proactiveDecisionType = proactiveDecisionType,
        jaldelinDisclosureText = jaldelinDisclosureText
      )
    } else {
      // The parameter types must match the seven properties in order, followed by the mask int and
      // the marker type, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<MerchantJaldelin> = this.constructorRef ?:
          MerchantJaldelin::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask 0xffffffee, bits 1, 2, 3, 5 and 6 stay set, so description, expireNotice,
      // deciderAri, proactiveDecisionType and jaldelinDisclosureText take their declared defaults,
      // which are all null; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          amount,
          description,
          expireNotice,
          deciderAri,
          jaldelinType,
          proactiveDecisionType,
          jaldelinDisclosureText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantJaldelin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is named even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("expire_notice")
    nullableStringAdapter.toJson(writer, value_.expireNotice)
    writer.name("decider_ari")
    nullableStringAdapter.toJson(writer, value_.deciderAri)
    writer.name("jaldelin_type")
    nullableStringAdapter.toJson(writer, value_.jaldelinType)
    writer.name("proactive_decision_type")
    nullableStringAdapter.toJson(writer, value_.proactiveDecisionType)
    writer.name("jaldelin_disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value_.jaldelinDisclosureText)
    writer.endObject()
  }
}
