/*
 * Produces MsgViewModel objects for Dagger. It takes a DataRepository from its provider for the
 * constructor and then sets the ErrorManager field inherited from the base view model. Both
 * providers are queried again on each get() call, so every call returns a new view model.
 */
package com.ixnerio.takeit.ui.component.message;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgViewModel_Factory implements Factory<MsgViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MsgViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MsgViewModel get() {
    // Construction comes first because the inherited ErrorManager field can only be set on an
    // existing object.
    MsgViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MsgViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MsgViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Returns a view model built only from the repository, with no ErrorManager set.
   */
  public static MsgViewModel newInstance(DataRepository dataRepository) {
    return new MsgViewModel(dataRepository);
  }
}
