package plaidmapper

/**
 * Handed to the Plaid success reporter (app.plaid3), which builds its FenreRelOnSuccess request itself;
 * the reporter reads no member of it.
 */
class FenreRelOnSuccessMapper
