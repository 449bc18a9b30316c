/*
 * Builds SplashViewModel instances for Dagger in two steps. Constructor injection supplies the
 * DataRepository, and then the ErrorManager field inherited from the base view model is set
 * through that base class's members injector. Each returned instance therefore receives both
 * dependencies.
 */
package com.ixnerio.takeit.ui.component.splash;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are queried on every get call, so each call constructs a new view model
    // around the repository the provider returns.
    SplashViewModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection needs an existing instance, so it can only run after the constructor
    // returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * This static hook builds the object without any factory instance, for callers that already hold
   * a DataRepository.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository) {
    return new SplashViewModel(dataRepository);
  }
}
