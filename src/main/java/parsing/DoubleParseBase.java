/*
 * Abstract double parser type adding no members to NumericParseBase.
 */
package parsing;

public abstract class DoubleParseBase extends NumericParseBase {
}
