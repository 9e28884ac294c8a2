package app.chatbot3

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

/**
 * Rx filter that keeps only results with request code 7777; all others are dropped.
 */
object ChatbotEventFilter : Predicate<ActivityResult> {
  /* Returns true if request code is equal to 7777,
   * else, returns false.
   */
  override fun test(result: ActivityResult): Boolean {
    return result.requestCode == 7777
  }
}
