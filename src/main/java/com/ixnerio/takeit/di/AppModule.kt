/*
 * Hilt module in the singleton component supplying app-wide objects: LocalData and Network, both
 * built from the application context, and Dispatchers.IO as the injected CoroutineContext. Each is
 * scoped @Singleton, so it is created once and reused.
 */
package com.ixnerio.takeit.di

import android.content.Context
import com.ixnerio.takeit.data.local.LocalData
import com.ixnerio.takeit.utils.Network
import com.ixnerio.takeit.utils.NetworkConnectivity
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideLocalRepository(
        @ApplicationContext
        context: Context,
    ): LocalData {
        return LocalData(context)
    }

    @Singleton
    @Provides
    fun provideCoroutineContext(): CoroutineContext {
        // Coroutines started with this injected context run on the shared IO thread pool rather
        // than on the main thread.
        return Dispatchers.IO
    }

    @Singleton
    @Provides
    fun provideNetworkConnectivity(
        @ApplicationContext
        context: Context,
    ): NetworkConnectivity {
        return Network(context)
    }
}
