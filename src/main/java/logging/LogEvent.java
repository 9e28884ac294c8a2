/*
 * Queued event that holds only the ProxyLogger it came from.
 */
package logging;

import app.logproxy.ProxyLogger;

public final class LogEvent implements QueuedEvent {
    public ProxyLogger source;
}
