/*
 * Injects the members of an existing HomeViewModel. The only member set is the ErrorManager
 * inherited from the base view model, which it assigns by delegating to
 * BaseViewModel_MembersInjector.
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
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public HomeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new HomeViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The provider is asked again on each call, so whether the ErrorManager is shared depends on
    // its binding's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
