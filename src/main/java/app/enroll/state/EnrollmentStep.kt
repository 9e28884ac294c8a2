/*
 * Pairs each enrollment step with its state string; INITIAL carries "INITIATE".
 */
package app.enroll.state

enum class EnrollmentStep(val state: String) {
  INITIAL("INITIATE"),
  CONTINUE("CONTINUE"),
}
