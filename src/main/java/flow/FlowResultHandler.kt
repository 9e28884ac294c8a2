package flow

import app.auth.api.ItemListSource

/**
 * Decides the pages a signed-in user starts on: the startup state machine asks it for the start
 * pages of a tab (loadItems) once sign-in has completed.
 */
interface FlowResultHandler : ItemListSource
