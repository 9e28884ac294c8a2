package app.card

/**
 * Purchasing Power pill state data model
 */
public data class MileZaPillState(
  val mileZa: String,
  val leftIconAttrRes: Int,
  val rightIconAttrRes: Int?,
  val onInfoClick: (() -> Unit)?
)
