/*
 * Sets the ErrorManager on an already constructed ChatViewModel. injectMembers asks the provider
 * on each call and delegates the assignment to the base view model's injector.
 */
package com.ixnerio.takeit.ui.component.chat;

import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public ChatViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<ChatViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new ChatViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
