/*
 * Hilt module that binds two interfaces for the whole app: ErrorUseCase to ErrorManager and
 * ErrorMapperSource to ErrorMapper. Both are @Singleton, so one shared instance of each backs
 * every injection site.
 */
package com.ixnerio.takeit.di

import com.ixnerio.takeit.data.error.mapper.ErrorMapper
import com.ixnerio.takeit.data.error.mapper.ErrorMapperSource
import com.task.usecase.errors.ErrorManager
import com.task.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {
    @Singleton
    @Binds
    abstract fun provideErrorFactoryImpl(errorManager: ErrorManager): ErrorUseCase

    @Singleton
    @Binds
    abstract fun provideErrorMapper(errorMapper: ErrorMapper): ErrorMapperSource
}
