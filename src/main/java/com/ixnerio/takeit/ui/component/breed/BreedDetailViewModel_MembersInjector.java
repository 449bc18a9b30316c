/*
 * Injects the errorManager field that BreedDetailViewModel inherits from BaseViewModel. It fetches
 * a value from the stored provider and hands the assignment to
 * BaseViewModel_MembersInjector.injectErrorManager. create wraps a provider, and each
 * injectMembers call invokes the provider's get exactly once.
 */
package com.ixnerio.takeit.ui.component.breed;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreedDetailViewModel_MembersInjector implements MembersInjector<BreedDetailViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BreedDetailViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BreedDetailViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new BreedDetailViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BreedDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
