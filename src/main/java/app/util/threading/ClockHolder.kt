/*
 * Holds one Clock, fixed at construction.
 */
package app.util.threading

import datetime.Clock

class ClockHolder(val clock: Clock)
