package app.forminput

// Actions the form input screens can take
internal enum class FormNavigationAction {
    CancelLeave,
    Leave,
    Back,
    Next,
    Submit,
}
