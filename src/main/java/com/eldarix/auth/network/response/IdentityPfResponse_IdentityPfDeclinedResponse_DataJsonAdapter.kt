/*
 * Maps the declined Data object to and from a JSON object whose three keys are all required and
 * non-null: "header" (a string), "body" (a list of strings) and "flow_copy" (a map of
 * FlowCopyValue by string key). The three value adapters are fetched from Moshi when this adapter
 * is built and are reused afterwards. Reading fills a nullable local per key, ignores unknown
 * keys, and checks for absent keys only once the closing brace is consumed. Writing always
 * produces all three keys, in a fixed order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class IdentityPfResponse_IdentityPfDeclinedResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfDeclinedResponse.Data>() {
   /**
    * The when branches in fromJson match on these positions: header is 0, body is 1 and flow_copy
    * is 2.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "flow_copy")
   private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header",
       "adapter(...)")
   private val listOfStringAdapter: JsonAdapter<List<String>> =
       AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
       "body", "adapter(...)")
   private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String,
       IdentityPfResponse.FlowCopyValue>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
       IdentityPfResponse.FlowCopyValue::class.java), "flowCopy", "adapter(...)")

   /**
    * 72 is the exact character count of the label string.
    */
   override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfDeclinedResponse.Data)", "toString(...)")

   override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfDeclinedResponse.Data {
      var header: String? = null
      var body: List<String>? = null
      var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Both the unknown name and its value, however deeply nested, must be consumed
               // before the next hasNext check.
               reader.skipName()
               reader.skipValue()
            }
            // A present key with JSON null is rejected here, while an absent key is caught below;
            // both errors name the property and the JSON key.
            0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
            1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            2 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
                "flow_copy", reader)
         }
      }
      reader.endObject()
      // For example, {"body":[],"flow_copy":{}} reaches this point with header null and throws
      // missingProperty for header.
      return IdentityPfResponse.IdentityPfDeclinedResponse.Data(
          header ?: throw Util.missingProperty("header_", "header", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
      )
   }

   override fun toJson(writer: JsonWriter,
       value_: IdentityPfResponse.IdentityPfDeclinedResponse.Data?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("header")
      stringAdapter.toJson(writer, value_.header)
      writer.name("body")
      listOfStringAdapter.toJson(writer, value_.body)
      writer.name("flow_copy")
      mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
      writer.endObject()
   }
}
