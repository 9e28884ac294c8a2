/*
 * EventLogger whose two error methods each build a LogEvent tagged with this logger's source and
 * add it to queue. getName returns the name field.
 */
package logging;

import app.logproxy.ProxyLogger;

import java.util.concurrent.LinkedBlockingQueue;

import app.logapi.EventLogger;

public final class QueueLogger implements EventLogger {
    /**
     * source, name and queue are public and set from outside; queue must be assigned before the
     * first error call.
     */
    public ProxyLogger source;
    public String name;
    public LinkedBlockingQueue queue;

    @Override
    public final void logError() {
        LogLevel level = LogLevel.ERROR;
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.source = this.source;
        Thread.currentThread().getName();
        this.queue.add(logEvent);
    }

    @Override
    public final void logErrorMessage(String str) {
        LogLevel level = LogLevel.ERROR;
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.source = this.source;
        Thread.currentThread().getName();
        this.queue.add(logEvent);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
