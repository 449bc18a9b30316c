/*
 * Injects the ErrorManager field that StaffViewModel inherits from its base view model into an
 * instance that already exists. This covers objects whose fields must be filled after they were
 * constructed.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffViewModel_MembersInjector implements MembersInjector<StaffViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public StaffViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<StaffViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new StaffViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(StaffViewModel instance) {
    // The call delegates to the base class injector because the base class declares this field. A
    // fresh value is taken from the provider on each call.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
