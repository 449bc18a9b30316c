/*
 * Sets the ErrorManager field on an InsuranceViewModel that has already been built, by delegating
 * to the base view model's injector. It does not supply the DataRepository, which reaches the
 * object only through its constructor.
 */
package com.ixnerio.takeit.ui.component.insurance;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceViewModel_MembersInjector implements MembersInjector<InsuranceViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public InsuranceViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<InsuranceViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new InsuranceViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceViewModel instance) {
    // The provider is asked again on every call rather than once when the injector is created.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
