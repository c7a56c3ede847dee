package org.koin.core.util

/**
 * Execute closure code and measure time execution
 */
inline fun measureDuration(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    val end = System.nanoTime()
    // Nanoseconds divided by one million give milliseconds, e.g. 2,500,000 ns becomes 2.5.
    return (end - start) / 1000000.0
}

/**
 * Execute closure code and measure time execution
 */
inline fun <T> measureDurationWithResult(code: () -> T): Pair<T, Double> {
    val start = System.nanoTime()

    val result = code()

    val end = System.nanoTime()
    val duration = (end - start) / 1000000.0

    return result to duration
}
