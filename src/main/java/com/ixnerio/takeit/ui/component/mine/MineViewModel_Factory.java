/*
 * Builds MineViewModel instances for Dagger. get() takes a DataRepository from its provider and
 * passes it to the constructor. It then sets the inherited ErrorManager field through
 * BaseViewModel_MembersInjector and returns the object, so each call yields a new view model. The
 * static create() wraps two providers into a factory. The static newInstance() gives a bare view
 * model without the ErrorManager step.
 */
package com.ixnerio.takeit.ui.component.mine;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MineViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MineViewModel get() {
    MineViewModel instance = newInstance(dataRepositoryProvider.get());
    // Field injection can only run once the object exists, so it must follow construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MineViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MineViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static MineViewModel newInstance(DataRepository dataRepository) {
    return new MineViewModel(dataRepository);
  }
}
