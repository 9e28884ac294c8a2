package app.callbacks2

/**
 * Each type carries the lowercase snake_case string used as its value.
 */
enum class RepaymentType(
  val value: String
) {
  Autopay("autopay"), SinglePayment("single_payment"), BulkAutopay("bulk_autopay");
}
