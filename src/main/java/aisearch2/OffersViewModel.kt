package aisearch2

data class OffersViewModel(
  val type: String,
  val text: String,
  val ari: String,
) {
  // the ari value is appended right after the text, without a label
  override fun toString(): String = "OffersViewModel(type=$type, text=$text$ari)"
}
