/*
 * Abstract long parser type adding no members to ParserBase.
 */
package parsing;

public abstract class LongParseBase extends ParserBase {
}
