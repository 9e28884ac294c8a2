/*
 * Final subclass of DecimalParseBase with no members of its own.
 */
package parsing;

public final class PlainNumberParser extends DecimalParseBase {
}
