/*
 * Turns an error code into an Error that carries the message ErrorMapper maps to that code.
 */
package com.task.usecase.errors

import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(private val errorMapper: ErrorMapper) : ErrorUseCase {
    override fun getError(errorCode: Int): Error {
        // getValue throws NoSuchElementException for a code the map lacks.
        return Error(errorCode, errorMapper.getErrorsMap().getValue(errorCode))
    }
}
