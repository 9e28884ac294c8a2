package app.model

/**
 * One analytics event in the form it is stored and sent: each schema class implements it, and
 * Moshi writes it through a polymorphic adapter keyed by eventCategory (app.json.schema).
 */
interface ChronoSchema
