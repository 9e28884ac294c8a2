/*
 * Reads and writes LandingPageDisclosureMetaData as a JSON object keyed by property names, passing
 * all three fields through one String adapter. fromJson collects the fields in any order and
 * records in mask0 whether eventType appeared. It then calls either the primary constructor or the
 * default-argument constructor, so an absent eventType takes its default. landingPageAri and url
 * are required on both paths.
 */
package com.eldarix.promotions.shared.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LandingPageDisclosureMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPageDisclosureMetaData>() {
	@JvmField
	public val options: JsonReader.Options = JsonReader.Options.of("eventType", "landingPageAri", "url")
	@JvmField
	public val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventType", "adapter(...)")

	@JvmField
	@Volatile
	public var constructorRef: Constructor<LandingPageDisclosureMetaData>? = null

	override fun toString(): String = SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(LandingPageDisclosureMetaData)", "toString(...)")

	public override fun fromJson(reader: JsonReader): LandingPageDisclosureMetaData {
		var eventType: String? = null
		var landingPageAri: String? = null
		var url: String? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// Unknown keys give -1 and are skipped. A repeated known key overwrites the earlier
			// value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
					// This clears bit 0, so -1 becomes -2. landingPageAri and url have no defaults
					// and so take no bits.
					mask0 = mask0 and -2
				}
				1 -> {
					landingPageAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingPageAri", "landingPageAri", reader)
				}
				2 -> {
					url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
				}
			}
		}
		reader.endObject()
		// For example, input with only landingPageAri and url leaves mask0 at -1, so the else
		// branch runs.
		return if (mask0 == -2) {
			LandingPageDisclosureMetaData(
				eventType = eventType as String,
				landingPageAri = landingPageAri ?: throw Util.missingProperty("landingPageAri", "landingPageAri", reader),
				url = url ?: throw Util.missingProperty("url", "url", reader)
			)
		} else {
			// The reflective signature is three Strings, the int mask and the marker. eventType is
			// passed as null and replaced by its default because bit 0 stays set. The constructor
			// is cached in constructorRef after the first lookup.
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<LandingPageDisclosureMetaData> =
				this.constructorRef
					?: LandingPageDisclosureMetaData::class.java.getDeclaredConstructor(
						String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
					)
						.also { constructorRef = it }
			// The required fields are checked here as well, so a missing one fails on this path
			// just as on the direct path.
			localConstructor.newInstance(
				eventType, landingPageAri ?: throw Util.missingProperty("landingPageAri", "landingPageAri", reader), url ?: throw Util.missingProperty("url", "url", reader),
				mask0, null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: LandingPageDisclosureMetaData?) {
		// toJson rejects a null value. To write nullable values, use the adapter returned by
		// nullSafe().
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("eventType")
		stringAdapter.toJson(writer, value.eventType)
		writer.name("landingPageAri")
		stringAdapter.toJson(writer, value.landingPageAri)
		writer.name("url")
		stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}
}
