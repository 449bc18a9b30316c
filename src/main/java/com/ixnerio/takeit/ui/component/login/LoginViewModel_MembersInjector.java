/*
 * Fills the ErrorManager field of a LoginViewModel that has already been constructed, by
 * delegating to the base view model's injector. Constructor arguments are not its concern.
 */
package com.ixnerio.takeit.ui.component.login;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public LoginViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new LoginViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The ErrorManager is fetched from the provider each time injectMembers runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
