package app.result

import kotlin.random.Random

object RequestCodeGenerator : () -> Int {
    // Random value from 65536 up to Int.MAX_VALUE
    override fun invoke(): Int {
        // Adding 2147418111 and 65536 gives exactly Int.MAX_VALUE, so the sum never overflows.
        return Random.nextInt(
            2147418112
        ) + 65536
    }

}
