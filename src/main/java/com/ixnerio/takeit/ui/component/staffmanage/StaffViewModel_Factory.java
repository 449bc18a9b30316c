/*
 * Builds StaffViewModel instances for Dagger in two steps. Constructor injection supplies the
 * DataRepository, and then the ErrorManager field inherited from the base view model is set
 * through that base class's members injector. Each returned instance therefore receives both
 * dependencies.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffViewModel_Factory implements Factory<StaffViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public StaffViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public StaffViewModel get() {
    // Both providers are queried on every get call, so each call constructs a new view model
    // around the repository the provider returns.
    StaffViewModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection needs an existing instance, so it can only run after the constructor
    // returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static StaffViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new StaffViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * This static hook builds the object without any factory instance, for callers that already hold
   * a DataRepository.
   */
  public static StaffViewModel newInstance(DataRepository dataRepository) {
    return new StaffViewModel(dataRepository);
  }
}
