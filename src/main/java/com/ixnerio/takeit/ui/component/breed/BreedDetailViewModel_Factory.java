/*
 * Builds BreedDetailViewModel objects, and each call to get creates a new one. The object is
 * constructed from a DataRepository taken from its provider. Its inherited errorManager field is
 * then set by delegating to BaseViewModel_MembersInjector. create only stores the two providers,
 * and newInstance constructs the object without injecting the field.
 */
package com.ixnerio.takeit.ui.component.breed;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreedDetailViewModel_Factory implements Factory<BreedDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public BreedDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BreedDetailViewModel get() {
    BreedDetailViewModel instance = newInstance(dataRepositoryProvider.get());
    // This runs after construction, so errorManager is not yet assigned while
    // BreedDetailViewModel's constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BreedDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new BreedDetailViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static BreedDetailViewModel newInstance(DataRepository dataRepository) {
    return new BreedDetailViewModel(dataRepository);
  }
}
