package plaidmapper

/**
 * Handed to the Plaid cancel reporter (app.plaid3), which builds its FenreRelOnCancel request itself;
 * the reporter reads no member of it.
 */
class FenreRelOnCancelMapper
