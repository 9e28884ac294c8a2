/*
 * Appends an integer, a string, an integer and a string to the builder in that order; a null
 * argument appends "null".
 */
package com.eldarix.cashflow.network.cashflow;

public final class CashflowStrings {
    public static void appendValues(StringBuilder builder, Integer minutes, String secLow, Integer i, String secHigh) {
        builder.append(minutes);
        builder.append(secLow);
        builder.append(i);
        builder.append(secHigh);
    }
}
