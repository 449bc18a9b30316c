/*
 * Supplies StoreHomeViewModel instances to Dagger. get() calls the constructor with a
 * DataRepository from the first provider, then assigns the ErrorManager field declared in the base
 * view model from the second provider. Member injection can only happen after construction, which
 * fixes this order. Every get() asks both providers anew, so sharing of the repository or error
 * manager follows from how those bindings are scoped.
 */
package com.ixnerio.takeit.ui.component.home;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreHomeViewModel_Factory implements Factory<StoreHomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public StoreHomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public StoreHomeViewModel get() {
    StoreHomeViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static StoreHomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new StoreHomeViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  // This builds the object through its constructor only, so the ErrorManager stays unset. A direct
  // caller must inject that field afterwards, as get() does.
  public static StoreHomeViewModel newInstance(DataRepository dataRepository) {
    return new StoreHomeViewModel(dataRepository);
  }
}
