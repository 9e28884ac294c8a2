package timeline

/** How a loan timeline row's dot is drawn: ring or solid circle, and its colour. */
enum class EventStyle {
  Active,
  Inactive,
  Overdue,
  Muted,
}
