package app.textfield

/** This validator validates zip code.  */
internal class ZipCodeValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    // validation fails if zip code length is not exactly 5.
    val zipLength = 5
    // Only the length is checked, so any five characters pass, digits or not.
    return text.length == zipLength
  }
}
