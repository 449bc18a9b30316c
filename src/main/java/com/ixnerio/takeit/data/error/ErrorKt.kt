/*
 * Declares the error codes that Error and ErrorMapper key on; JvmName keeps the Java facade class
 * named ErrorKt.
 */
@file:JvmName("ErrorKt")

package com.ixnerio.takeit.data.error

const val DEFAULT_ERROR = -3
const val NETWORK_ERROR = -2
const val NO_INTERNET_CONNECTION = -1
const val TOKEN_FAILED = 202
