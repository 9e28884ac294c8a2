/*
 * Builds a Moshi adapter for ErrorResponse from MoshiFactory with all three sets empty, then reads
 * two bodies. The "killswitch" code turns data into KillSwitchData and status_code into
 * statusCode. An unknown code falls back to EmptyErrorData.
 */
package com.eldarix.network.response

import app.di3.MoshiFactory
import com.squareup.moshi.Moshi
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The API's error bodies, read by the app's JSON mapper: the error code picks the payload's class. */
class ErrorResponseJsonTest {
  private val adapter = (MoshiFactory(
    SetFactory.builder<Any>(0, 0).build(), SetFactory.builder<Any>(0, 0).build(), SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(ErrorResponse::class.java)

  @Test
  fun codeSelectsThePayloadClassAndAnUnknownCodeGetsTheEmptyPayload() {
    val killswitch = adapter.fromJson(
      """{"code":"killswitch","message":"Down","status_code":503,"data":{"title":"Closed","detail":"Back soon"}}""",
    )!!
    assertEquals(ErrorResponse.Data.KillSwitchData("Closed", "Back soon"), killswitch.parsedData)
    assertEquals(503, killswitch.statusCode)
    // The body has no message or status_code, and its data has an unknown shape, yet it still
    // reads.
    val other = adapter.fromJson("""{"code":"some-new-code","data":{"title":"x"}}""")!!
    assertEquals(ErrorResponse.Data.EmptyErrorData, other.parsedData)
  }
}
