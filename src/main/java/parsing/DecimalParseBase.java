/*
 * Abstract decimal parser type adding no members to NumericParseBase.
 */
package parsing;

public abstract class DecimalParseBase extends NumericParseBase {
}
