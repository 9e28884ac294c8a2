/*
 * Holds a mutable promptShown flag, which ReviewPromptPolicyImpl reads for loan-detail origins.
 */
package app.review

import app.user2.User2
import datetime.Clock

class ReviewManager(
  val storedUser: User2,
  val clock: Clock
) {
  var promptShown = false
}
