package com.ixnerio.takeit.di

import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.data.repository.DataRepositorySource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Binds the interface to its implementation so callers depend only on DataRepositorySource.
 */
@Module
abstract class DataModule {
    @Singleton
    @Binds
    abstract fun provideDataRepository(repository: DataRepository): DataRepositorySource
}
