/*
 * Creates RegistViewModel objects for Dagger in two steps. A DataRepository from its provider goes
 * into the constructor, and then the ErrorManager field from the base view model is set. Every
 * get() call queries both providers again and returns a new view model.
 */
package com.ixnerio.takeit.ui.component.login;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistViewModel_Factory implements Factory<RegistViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public RegistViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RegistViewModel get() {
    // The object must exist before its inherited ErrorManager field can be injected.
    RegistViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RegistViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new RegistViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Uses the constructor alone, so the result has no ErrorManager set until get() or a members
   * injector adds it.
   */
  public static RegistViewModel newInstance(DataRepository dataRepository) {
    return new RegistViewModel(dataRepository);
  }
}
