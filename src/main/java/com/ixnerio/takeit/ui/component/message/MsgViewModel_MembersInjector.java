/*
 * Sets the ErrorManager field on a MsgViewModel that has already been constructed, through the
 * base view model's injector. It never touches the DataRepository, which comes only from the
 * constructor.
 */
package com.ixnerio.takeit.ui.component.message;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgViewModel_MembersInjector implements MembersInjector<MsgViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public MsgViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<MsgViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new MsgViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(MsgViewModel instance) {
    // The ErrorManager is taken fresh from the provider on each call.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
