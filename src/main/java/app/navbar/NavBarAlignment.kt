package app.navbar

/**
 * Enumerates the two nav bar alignment choices, CENTER and TOP.
 */
internal enum class NavBarAlignment {
  CENTER,
  TOP
}
