/*
 * Injects the ErrorManager into an existing DataCenterViewModel. injectMembers requests a value
 * from the provider each time and hands it to the base view model's injector for assignment.
 */
package com.ixnerio.takeit.ui.component.datacenter;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCenterViewModel_MembersInjector implements MembersInjector<DataCenterViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public DataCenterViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Wraps the constructor and returns the injector through its MembersInjector interface.
   */
  public static MembersInjector<DataCenterViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new DataCenterViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(DataCenterViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
