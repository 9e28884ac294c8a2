/*
 * Turns a stored chrono event into plain maps. It parses jsonData, and metadataJsonData when
 * present, with a Map adapter from the registry's Moshi, which runBlocking waits on from the
 * calling thread. It fills a blank deviceId with the current device id, drops
 * metadataDiscriminator from the event map, and returns both maps.
 */
package app.analytics.chrono

import com.squareup.moshi.Types
import app.storage2.DeviceIdentityStore
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import app.json.schema.SchemaRegistry

class ChronoEventScrubber(
  val analyticsMoshiFactory: SchemaRegistry,
  deviceDataLazy: Lazy<DeviceIdentityStore>,
) : EventSender<ChronoEventEntity, ChronoScrubberResult> {

  /**
   * The store is resolved on first read, which happens only for events that carry a deviceId key.
   */
  private val deviceData: DeviceIdentityStore by lazy { deviceDataLazy.get() }

  override fun send(event: ChronoEventEntity): ChronoScrubberResult {
    // The Moshi instance is built on first use and kept on the registry
    val adapter = runBlocking { analyticsMoshiFactory.moshi() }
      .adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
      )

    // JSON that parses to null throws IllegalStateException.
    val scrubbedMap = adapter.fromJson(event.jsonData)?.toMutableMap() ?: error(
      "Could not parse chrono event JSON"
    )
    val scrubbedMetadataMap = event.metadataJsonData?.let { metadata ->
      adapter.fromJson(metadata)?.toMutableMap() ?: error(
        "Could not parse chrono event metadata JSON"
      )
    }
    // A blank device id is filled in with the current one
    if (scrubbedMap.containsKey("deviceId")) {
      val deviceId = deviceData.deviceId.orEmpty()
      // Throws if the stored value is not a non-null String.
      val scrubbedMapDeviceId = scrubbedMap["deviceId"] as String
      // Replaced only when the stored id is empty and the current one is not: "" becomes the
      // current id, while a non-empty stored id stays.
      if ((scrubbedMapDeviceId).isEmpty() && deviceId.isNotEmpty()) {
        scrubbedMap["deviceId"] = deviceId
      }
    }
    // Removed from the event map only; the metadata map is left as parsed.
    scrubbedMap.remove("metadataDiscriminator")

    return ChronoScrubberResult(
      eventMap = scrubbedMap,
      metadataMap = scrubbedMetadataMap
    )
  }
}
