package app.core

// TODO: Add more types if required
internal enum class AccessibilityRole { BUTTON }
