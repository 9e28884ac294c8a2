/*
 * Thread that passes one accepted socket to ProxyServer.handleConnection and then logs its timing
 * under the tag "fillr.proxy". queuedAt must be a System.currentTimeMillis timestamp. Queue time
 * is the start time minus queuedAt, and total time is the finish time minus queuedAt. For example,
 * queued at 1000, started at 1040 and finished at 1200 gives queueTime=40ms and totalTime=200ms.
 */
package com.quatalor.browsersdk.model;

import autofill.LogWriter;

import java.net.Socket;

public final class PooledSocketTask extends Thread {
    public final ProxyServer pool;
    public final long queuedAt;
    public final Socket socket;

    public PooledSocketTask(ProxyServer proxyServer, long queuedAt, Socket socket) {
        this.pool = proxyServer;
        this.queuedAt = queuedAt;
        this.socket = socket;
    }

    @Override
    public final void run() {
        long startedAt = System.currentTimeMillis();
        long queued = this.queuedAt;
        ProxyServer proxyServer = this.pool;
        Socket connection = this.socket;
        proxyServer.handleConnection(connection);
        long totalTime = System.currentTimeMillis() - queued;
        StringBuilder message = new StringBuilder("Completed a pooled task; id=");
        // The socket's hashCode serves as the task id in the log line. numThreads is
        // Thread.activeCount, an estimate for the current thread group.
        message.append(connection.hashCode());
        message.append(", queueTime=");
        long queueTime = startedAt - queued;
        message.append(queueTime);
        message.append("ms, totalTime=");
        message.append(totalTime);
        message.append("ms, numThreads=");
        message.append(Thread.activeCount());
        LogWriter writer = TagLogger.logTagged("fillr.proxy", "tag", message.toString(), "message").writer;
    }
}
