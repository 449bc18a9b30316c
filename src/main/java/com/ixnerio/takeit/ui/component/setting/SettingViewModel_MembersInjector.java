/*
 * Sets the inherited ErrorManager field on an already built SettingViewModel. It takes a value
 * from the stored provider and delegates to BaseViewModel_MembersInjector. create() only wraps the
 * provider. The provider is asked again on every injectMembers call, so whether instances are
 * shared is up to that provider.
 */
package com.ixnerio.takeit.ui.component.setting;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public SettingViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new SettingViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
