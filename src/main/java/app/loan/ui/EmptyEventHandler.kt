package app.loan.ui

import app.pelvofen.content.SymeDor

/**
 * Accepts any SymeDor and does nothing with it.
 */
val EmptyEventHandler = { action: SymeDor -> }
