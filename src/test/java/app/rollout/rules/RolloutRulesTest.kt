/*
 * Exercises two rules: GradualRolloutUserIdRule's percentage admission by user id, and
 * BlacklistRule's url matching, both against contexts built by user().
 */
package app.rollout.rules

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rolloutcontext.RolloutContext

/** The rules a feature toggle's strategies are matched with. */
class RolloutRulesTest {

  /**
   * A given url goes into the context's property map under "url"; without one, the map is empty.
   */
  private fun user(id: String, url: String? = null) =
    RolloutContext(id, "session", "address", if (url == null) emptyMap() else mapOf("url" to url))

  @Test
  fun gradualRolloutByUserIdAdmitsAShareOfUsersAndKeepsEachAnswer() {
    val rule = GradualRolloutUserIdRule()
    val ids = (1..400).map { "user-$it" }
    val admitted = ids.count { rule.matches(mapOf("percentage" to "30", "groupId" to "g"), user(it)) }
    // 30 percent of 400 ids is about 120; the 80..160 band leaves room for the ids' uneven spread.
    assertTrue("admitted $admitted of 400", admitted in 80..160)
    assertEquals(400, ids.count { rule.matches(mapOf("percentage" to "100"), user(it)) })
    assertEquals(0, ids.count { rule.matches(mapOf("percentage" to "0"), user(it)) })
    // A percentage with a leading space is not read as 50, and the user is not admitted.
    assertFalse(rule.matches(mapOf("percentage" to " 50"), user("user-1")))
    val first = ids.map { rule.matches(mapOf("percentage" to "30", "groupId" to "g"), user(it)) }
    assertEquals(first, ids.map { rule.matches(mapOf("percentage" to "30", "groupId" to "g"), user(it)) })
  }

  @Test
  fun blacklistMatchesListedUrlPartsIgnoringCaseAndEmptyTokens() {
    val rule = BlacklistRule()
    val list = mapOf("url_list" to "shop.example,,PAY")
    assertTrue(rule.matches(list, user("u", url = "https://www.Shop.Example/cart")))
    assertTrue(rule.matches(list, user("u", url = "https://checkout.test/pay")))
    // If the empty token between the commas matched, every url would, so this refusal shows the
    // empty token is ignored.
    assertFalse(rule.matches(list, user("u", url = "https://other.test/")))
    assertFalse(rule.matches(list, user("u")))
  }
}
