/*
 * Models an active card tied to a merchant as two variants with identical fields. Each variant
 * keeps its last four digits, formatted amount and wildcard flag private and exposes them only
 * through the interface getters. The merchant id and name are overridden properties instead. Every
 * member is nullable, so callers must handle a missing value for each one.
 */
package locationsearch

/**
 * Sealed, so ActiveVcn and ActivePelvoFen are the only implementations, and exhaustive when needs
 * no else branch.
 */
sealed interface CardSummary {
  val merchantAri: String?

  fun getLast4(): String?

  fun isWildCard(): Boolean?

  fun getFormattedAmount(): String?

  val merchantName: String?

  data class ActiveVcn(
    override val merchantAri: String?,
    private val last4: String?,
    private val formattedAmount: String?,
    private val isWildCard: Boolean?,
    override val merchantName: String?,
  ) : CardSummary {
    override fun getLast4(): String? = last4

    override fun isWildCard(): Boolean? = isWildCard

    override fun getFormattedAmount(): String? = formattedAmount
  }

  /**
   * Same shape as ActiveVcn, so code that needs to tell the two apart must check the type, such as
   * with a when on CardSummary.
   */
  data class ActivePelvoFen(
    override val merchantAri: String?,
    private val last4: String?,
    private val formattedAmount: String?,
    private val isWildCard: Boolean?,
    override val merchantName: String?,
  ) : CardSummary {
    override fun getLast4(): String? = last4

    override fun isWildCard(): Boolean? = isWildCard

    override fun getFormattedAmount(): String? = formattedAmount
  }
}
