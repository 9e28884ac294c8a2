package com.quatalor.browsersdk.model

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import kotlin.math.min
import logging.LogManager

/**
 * Relays bytes both ways between two sockets. This thread copies local to remote, and a second
 * thread copies remote to local. All six lateinit fields must be set before start(), or the first
 * access throws UninitializedPropertyAccessException.
 */
class SocketRelay : Thread() {
    lateinit var remoteSocket: Socket
    lateinit var remoteInput: InputStream
    lateinit var remoteOutput: OutputStream
    lateinit var localSocket: Socket
    lateinit var localInput: InputStream
    lateinit var localOutput: OutputStream

    @Volatile
    var lastReadTime: Long = 0
    @Volatile
    var lastWriteTime: Long = 0

    /**
     * When either direction ends, both sockets are closed, which unblocks the other thread's read.
     * Closing an already closed socket may throw, so the IOException is ignored.
     */
    fun closeSockets() {
        val sockets = arrayOf(localSocket, remoteSocket)
        for (socket in sockets) {
            try {
                socket.close()
            } catch (ignored: IOException) {
            }
        }
    }

    override fun run() {
        lastWriteTime = System.currentTimeMillis()
        object : Thread() {
            override fun run() {
                try {
                    //forward data from remote to local
                    val buffer = ByteArray(BUFFER_SIZE)
                    remoteSocket.soTimeout = 100
                    var len: Int
                    // A read that gets no data within 100 ms yields 0 instead of blocking, while
                    // a closed remote side yields -1. That lets the loop check the timeout and
                    // then sleep for 100 ms.
                    while (readRemote(buffer).also { len = it } != -1) { //data incoming
                        if (len > 0) {
                            lastWriteTime =
                                System.currentTimeMillis()
                            localOutput.write(buffer, 0, len)
                            localOutput.flush()
                        } else if (lastWriteTime >= lastReadTime &&
                            System.currentTimeMillis() - lastWriteTime > SERVER_TIMEOUT_MS
                        ) { //inactive past timeout
                            throw IOException(
                                "Stopped receiving data; server timeout of " + SERVER_TIMEOUT_MS +
                                        "ms exceeded"
                            )
                        } else
                            sleep(
                                100
                            ) //wait for more data to arrive
                    }
                } catch (e: Exception) {
                    // closing streams due to an (unexpected) exception
                    LogManager.instance().logger
                } finally {
                    closeSockets()
                }
                closeSockets()
            }
        }.start()

        try {
            //forward data from local to remote
            val buffer = ByteArray(BUFFER_SIZE)
            var len: Int
            // This read blocks and returns -1 when the local side closes.
            while (localInput.read(buffer, 0, buffer.size)
                    .also { len = it } != -1
            ) { //data incoming
                // Recording outgoing traffic here resets the pending-reply condition checked by
                // the remote reader.
                lastReadTime = System.currentTimeMillis()
                remoteOutput.write(buffer, 0, len)
                remoteOutput.flush()
            }
        } catch (e: Exception) {
            // closing streams due to an (unexpected) exception
            LogManager.instance().logger
        } finally {
            closeSockets()
        }
    }

    private fun readRemote(buffer: ByteArray): Int {
        return try {
            remoteInput.read(buffer, 0, min(buffer.size, BUFFER_SIZE))
        } catch (e: SocketTimeoutException) {
            0
        }
    }

    companion object {
        private const val BUFFER_SIZE = 1024
        private const val SERVER_TIMEOUT_MS = 10000L
    }
}
