/*
 * Empty class that declares no fields or methods.
 */
package app.autofill;

public class Marker {
}
