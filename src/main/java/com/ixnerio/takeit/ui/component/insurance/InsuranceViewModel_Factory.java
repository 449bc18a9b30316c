/*
 * Builds InsuranceViewModel instances for Dagger. get() asks its DataRepository provider for a
 * repository, passes it to the constructor, and then sets the ErrorManager field inherited from
 * the base view model. Both providers are queried again on each get() call, so every call returns
 * a new view model.
 */
package com.ixnerio.takeit.ui.component.insurance;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public InsuranceViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // The constructor runs first because the ErrorManager can only be set on an object that
    // already exists.
    InsuranceViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static InsuranceViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new InsuranceViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from the repository alone and does not set the ErrorManager; only get()
   * does that second step.
   */
  public static InsuranceViewModel newInstance(DataRepository dataRepository) {
    return new InsuranceViewModel(dataRepository);
  }
}
