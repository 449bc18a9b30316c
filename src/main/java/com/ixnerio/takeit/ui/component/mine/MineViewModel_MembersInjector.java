/*
 * Sets the inherited ErrorManager field on an already built MineViewModel. It takes a value from
 * the stored provider and delegates to BaseViewModel_MembersInjector. create() only wraps the
 * provider. The provider is asked again on every injectMembers call, so whether instances are
 * shared depends on it.
 */
package com.ixnerio.takeit.ui.component.mine;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineViewModel_MembersInjector implements MembersInjector<MineViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public MineViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<MineViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new MineViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(MineViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
