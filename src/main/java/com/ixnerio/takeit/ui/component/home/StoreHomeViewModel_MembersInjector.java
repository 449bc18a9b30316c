/*
 * Completes injection on an already constructed StoreHomeViewModel. The only member it sets is the
 * ErrorManager from the base view model, which it assigns through BaseViewModel_MembersInjector.
 */
package com.ixnerio.takeit.ui.component.home;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreHomeViewModel_MembersInjector implements MembersInjector<StoreHomeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public StoreHomeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<StoreHomeViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new StoreHomeViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(StoreHomeViewModel instance) {
    // The provider is read on every call, so the ErrorManager binding's scope decides whether
    // instances are shared.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
