/*
 * Builds MainViewModel objects. get first constructs a new instance from a DataRepository drawn
 * from its provider. It then sets the inherited errorManager field through
 * BaseViewModel_MembersInjector, so constructor injection always comes before field injection.
 * create only wraps the two providers, and newInstance does construction without the field step.
 */
package com.ixnerio.takeit.ui.component;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(dataRepositoryProvider.get());
    // The constructor has already run at this point, so MainViewModel's constructor cannot rely on
    // errorManager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static MainViewModel newInstance(DataRepository dataRepository) {
    return new MainViewModel(dataRepository);
  }
}
