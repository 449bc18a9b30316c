/*
 * Injects the errorManager field that CatShareViewModel inherits from BaseViewModel. It pulls a
 * value from the stored provider and delegates the write to
 * BaseViewModel_MembersInjector.injectErrorManager. create wraps a provider, and each
 * injectMembers call fetches one value.
 */
package com.ixnerio.takeit.ui.component.catshare;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatShareViewModel_MembersInjector implements MembersInjector<CatShareViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public CatShareViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<CatShareViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new CatShareViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(CatShareViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
