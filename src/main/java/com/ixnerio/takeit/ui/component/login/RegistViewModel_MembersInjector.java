/*
 * Sets the ErrorManager field on a RegistViewModel that has already been constructed, by
 * delegating to the base view model's injector. It does not supply the DataRepository, which comes
 * only through the constructor.
 */
package com.ixnerio.takeit.ui.component.login;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistViewModel_MembersInjector implements MembersInjector<RegistViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public RegistViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<RegistViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new RegistViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(RegistViewModel instance) {
    // The provider is queried on every call instead of being cached here.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
