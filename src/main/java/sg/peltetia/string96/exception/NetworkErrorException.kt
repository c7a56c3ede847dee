/*
 * Exception with an optional numeric code, plus errors, which maps a raw failure to a Throwable:
 * unknown host or timeout, refused connection and null each get their own message, and anything
 * else passes through unchanged.
 */
package sg.peltetia.string96.exception

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkErrorException(message: String = "", val code: Int? = null) : Exception(message) {
    fun errors(throwable: Throwable?, errorMessage: String? = "") = when (throwable) {
        is UnknownHostException, is SocketTimeoutException -> {
            Throwable("No internet connection - 9998")
        }
        is ConnectException -> {
            Throwable("No connect to server - 9997")
        }
        null -> {
            // The fallback text is used only when errorMessage is explicitly null; the default
            // argument is not null, so errors(null) does not produce it.
            Throwable(errorMessage ?: "Server error - 9999")
        }
        else -> {
            throwable
        }
    }
}
