/*
 * Hilt module binding DataRepository as the singleton implementation of DataRepositorySource, so
 * anything injecting the interface receives one shared DataRepository.
 */
package com.ixnerio.takeit.di

import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.data.repository.DataRepositorySource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Singleton
    @Binds
    abstract fun provideDataRepository(repository: DataRepository): DataRepositorySource
}
