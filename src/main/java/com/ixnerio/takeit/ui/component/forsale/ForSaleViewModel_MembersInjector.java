/*
 * Fills the injectable members of an already constructed ForSaleViewModel. The only member it sets
 * is the ErrorManager from the base view model, and it sets it through
 * BaseViewModel_MembersInjector.
 */
package com.ixnerio.takeit.ui.component.forsale;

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
public final class ForSaleViewModel_MembersInjector implements MembersInjector<ForSaleViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ForSaleViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<ForSaleViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ForSaleViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ForSaleViewModel instance) {
    // The provider is queried on every call, so the binding's scope decides whether instances
    // share one ErrorManager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
