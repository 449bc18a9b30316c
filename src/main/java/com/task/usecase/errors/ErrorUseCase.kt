/*
 * Contract for looking up the Error that belongs to an error code.
 */
package com.task.usecase.errors

import com.ixnerio.takeit.data.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
