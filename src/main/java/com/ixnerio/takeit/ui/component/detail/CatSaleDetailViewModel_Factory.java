/*
 * Produces CatSaleDetailViewModel instances for Dagger. get() first constructs the view model with
 * a DataRepository from its provider. Only then does it set the ErrorManager through the base view
 * model's injector, returning a new instance on every call.
 */
package com.ixnerio.takeit.ui.component.detail;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatSaleDetailViewModel_Factory implements Factory<CatSaleDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public CatSaleDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CatSaleDetailViewModel get() {
    CatSaleDetailViewModel instance = newInstance(dataRepositoryProvider.get());
    // The constructor has already finished at this point, so code in the CatSaleDetailViewModel
    // constructor cannot rely on the ErrorManager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CatSaleDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new CatSaleDetailViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Constructs without injecting the ErrorManager; callers using this instead of get() must set it
   * separately.
   */
  public static CatSaleDetailViewModel newInstance(DataRepository dataRepository) {
    return new CatSaleDetailViewModel(dataRepository);
  }
}
