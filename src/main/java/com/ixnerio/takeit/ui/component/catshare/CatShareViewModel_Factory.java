/*
 * Builds a new CatShareViewModel on each call to get. The object is constructed with a
 * DataRepository from its provider. Its inherited errorManager field is then filled through
 * BaseViewModel_MembersInjector, so the constructor always runs before the field is set. create
 * stores the providers, and newInstance performs construction alone.
 */
package com.ixnerio.takeit.ui.component.catshare;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatShareViewModel_Factory implements Factory<CatShareViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public CatShareViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CatShareViewModel get() {
    CatShareViewModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection follows construction, so CatShareViewModel's constructor sees errorManager
    // unassigned.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CatShareViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new CatShareViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static CatShareViewModel newInstance(DataRepository dataRepository) {
    return new CatShareViewModel(dataRepository);
  }
}
