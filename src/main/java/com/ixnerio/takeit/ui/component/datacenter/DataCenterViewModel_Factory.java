/*
 * Creates DataCenterViewModel instances for Dagger. get() passes a DataRepository from its
 * provider into the constructor, then assigns the ErrorManager through the base view model's
 * injector. Each call to get() yields a new view model.
 */
package com.ixnerio.takeit.ui.component.datacenter;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCenterViewModel_Factory implements Factory<DataCenterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public DataCenterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public DataCenterViewModel get() {
    DataCenterViewModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection follows construction, so the ErrorManager is still unset while the
    // DataCenterViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static DataCenterViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new DataCenterViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Plain construction only; no ErrorManager is set here, so callers bypassing get() must inject
   * it themselves.
   */
  public static DataCenterViewModel newInstance(DataRepository dataRepository) {
    return new DataCenterViewModel(dataRepository);
  }
}
