/*
 * Assigns the ErrorManager to an already built CatSaleDetailViewModel. Every injectMembers call
 * fetches from the provider and delegates the field assignment to the base view model's injector.
 */
package com.ixnerio.takeit.ui.component.detail;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatSaleDetailViewModel_MembersInjector implements MembersInjector<CatSaleDetailViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public CatSaleDetailViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<CatSaleDetailViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new CatSaleDetailViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(CatSaleDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
