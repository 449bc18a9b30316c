/*
 * Supplies DataRepository objects to Dagger by resolving three providers (remote data, local data
 * and a coroutine context) and handing their results to the constructor through newInstance. The
 * factory keeps no instance, so each get() builds a new repository. create() only wraps the
 * providers and resolves nothing until get() runs.
 */
package com.ixnerio.takeit.data.repository;

import com.ixnerio.takeit.data.local.LocalData;
import com.ixnerio.takeit.data.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> locatRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> locatRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.locatRepositoryProvider = locatRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are resolved left to right in constructor argument order: remote first, then
    // local, then the dispatcher context.
    return newInstance(remoteRepositoryProvider.get(), locatRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> locatRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, locatRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so code that holds the dependencies can build a
   * repository without any Provider.
   */
  public static DataRepository newInstance(RemoteData remoteRepository, LocalData locatRepository,
      CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, locatRepository, ioDispatcher);
  }
}
