/*
 * Sets the errorManager field of a BaseViewModel after it has been built. injectMembers fetches a
 * value from the stored provider on every call. The static injectErrorManager takes a value the
 * caller already holds, and the view model factories and injectors call it directly.
 */
package com.ixnerio.takeit.ui.base;

import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectErrorManager(instance, errorManagerProvider.get());
  }

  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    // This is a direct field write, so errorManager has to be visible from this package. A null
    // argument is stored as it is.
    instance.errorManager = errorManager;
  }
}
