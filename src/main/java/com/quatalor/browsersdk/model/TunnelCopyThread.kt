/*
 * Runs one direction of a tunnel between two sockets on its own thread. Closing the sockets at the
 * end also makes blocked reads on them in other threads fail.
 */
package com.quatalor.browsersdk.model

import autofill.Logger2
import tls.FrameCodec
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

/**
 * Writes the codec's bytes to [outStream], copies [inStream] into it, then closes both sockets.
 */
class TunnelCopyThread(@JvmField val proxy: FillrFormData, @JvmField val outStream: OutputStream, @JvmField val frameCodec: FrameCodec, @JvmField val inStream: InputStream, @JvmField val socketA: Socket,
    @JvmField val socketB: Socket
) : Thread() {
    override fun run() {
        val outStream = this.outStream
        try {
            outStream.write(frameCodec.toByteArray())
            outStream.flush()
            FillrFormData.pipe(inStream, outStream)
        } catch (e: Exception) {
            val sdkConfig = Logger2.getInstance()
            "IOException when closing stream %s" + e.message;
        }
        // This runs after success or any exception, so both sockets are closed in every case.
        FillrFormData.closeSockets(socketA, socketB)
    }

}
