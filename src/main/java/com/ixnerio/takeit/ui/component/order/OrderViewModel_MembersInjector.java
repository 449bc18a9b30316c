/*
 * Sets the inherited ErrorManager field on an already built OrderViewModel. It takes a value from
 * the stored provider and delegates to BaseViewModel_MembersInjector. create() only wraps the
 * provider. The provider is asked again on every injectMembers call, so whether instances are
 * shared depends on it.
 */
package com.ixnerio.takeit.ui.component.order;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderViewModel_MembersInjector implements MembersInjector<OrderViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public OrderViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<OrderViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new OrderViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(OrderViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
