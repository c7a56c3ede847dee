/*
 * A Throwable subclass that carries only a message string.
 */
package org.koin.android.exception

class KoinException(s: String) : Throwable(s)
