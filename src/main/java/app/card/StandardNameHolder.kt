/*
 * Holds a lateinit standardName that must be set before any read.
 */
package app.card

import analytics.events5.StandardNamed

public class StandardNameHolder() : StandardNamed {
    public override lateinit var standardName: String
}
