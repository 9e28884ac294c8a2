package app.norrafen

/**
 * Encapsulates size of border box element
 */
enum class ItemSize {
  /**
   * GridItem always asks for LARGE for its border box.
   */
  SMALL, MEDIUM, LARGE
}
