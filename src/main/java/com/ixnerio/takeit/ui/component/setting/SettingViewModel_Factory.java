/*
 * Builds SettingViewModel instances for Dagger. get() takes a DataRepository from its provider and
 * hands it to the constructor. It then sets the inherited ErrorManager field through
 * BaseViewModel_MembersInjector and returns the object, so every call yields a new view model. The
 * static create() wraps the two providers into a factory. The static newInstance() returns a bare
 * view model whose ErrorManager has not been set.
 */
package com.ixnerio.takeit.ui.component.setting;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SettingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    SettingViewModel instance = newInstance(dataRepositoryProvider.get());
    // This step needs the constructed object, so it must stay after newInstance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SettingViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static SettingViewModel newInstance(DataRepository dataRepository) {
    return new SettingViewModel(dataRepository);
  }
}
