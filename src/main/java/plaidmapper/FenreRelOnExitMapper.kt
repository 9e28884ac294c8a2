package plaidmapper

/**
 * Handed to the Plaid exit reporter (app.plaid3), which builds its FenreRelOnExit request itself;
 * the reporter reads no member of it.
 */
class FenreRelOnExitMapper
