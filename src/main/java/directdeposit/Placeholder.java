/*
 * Empty final class with no members; it only declares a type.
 */
package directdeposit;

public final class Placeholder {}
