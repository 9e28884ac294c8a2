package app.identity.ui

/**
 * Marks a step of the identity flow whose page draws itself with Compose.
 */
interface ComposeFlowStep
