/*
 * Creates HomeViewModel objects for Dagger in two steps. get() first builds the view model through
 * its constructor with a DataRepository from the first provider. It then injects the ErrorManager
 * field inherited from the base view model, using the second provider. This order is required
 * because field injection needs an existing instance. Both providers are called again on every
 * get(), so the scopes of those bindings determine any sharing between view models.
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    HomeViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  // This only calls the constructor and leaves the ErrorManager unset. Callers that use it
  // directly must inject that field themselves, as get() does.
  public static HomeViewModel newInstance(DataRepository dataRepository) {
    return new HomeViewModel(dataRepository);
  }
}
