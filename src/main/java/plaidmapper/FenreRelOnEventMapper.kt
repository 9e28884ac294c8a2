package plaidmapper

/**
 * Handed to the Plaid event reporter (app.plaid3), which builds its FenreRelOnEvent request itself;
 * the reporter reads no member of it.
 */
class FenreRelOnEventMapper
