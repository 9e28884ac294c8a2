/*
 * Tests how IdentityPfResponse turns a step string into a Step: an upper-case step still gives
 * Approved, an unknown name gives Unknown, and TYPES maps response classes to step names. Each
 * test builds its response directly.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.response.IdentityPfResponse.Step
import org.junit.Assert.assertEquals
import org.junit.Test

/** The identity flow picks its next page from the step the server names. */
class IdentityPfResponseTest {

  @Test
  fun stepIsMatchedIgnoringTheCaseOfTheResponse() {
    // The step is upper case, while TYPES holds names like "identity/kba".
    val approved = IdentityPfResponse.IdentityPfApprovedResponse(ari = "ari-1", step = "IDENTITY/APPROVAL")
    assertEquals(Step.Approved, approved.getStep())
  }

  @Test
  fun aStepTheAppDoesNotKnowFallsBackToUnknown() {
    // "identity/other" matches no step name.
    assertEquals(Step.Unknown, IdentityPfResponse.IdentityPfUnknownResponse("ari-2", "identity/other").getStep())
  }

  @Test
  fun eachResponseClassMapsToItsStepName() {
    assertEquals("identity/kba", IdentityPfResponse.TYPES[IdentityPfResponse.IdentityPfKBAResponse::class.java])
    // TYPES names are not all lower case or slash-separated.
    assertEquals("SYSTEM_ERROR", IdentityPfResponse.TYPES[IdentityPfResponse.IdentityPfSystemErrorResponse::class.java])
  }
}
