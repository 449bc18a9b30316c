/*
 * Builds a ChatViewModel for Dagger. get() takes a DataRepository from its provider and passes it
 * to the constructor. It then sets the ErrorManager through the base view model's injector before
 * returning the instance.
 */
package com.ixnerio.takeit.ui.component.chat;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ChatViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    ChatViewModel instance = newInstance(dataRepositoryProvider.get());
    // The ErrorManager is set only after construction, so the ChatViewModel constructor must not
    // use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChatViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ChatViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model without field injection. Callers that use this directly must set the
   * ErrorManager themselves.
   */
  public static ChatViewModel newInstance(DataRepository dataRepository) {
    return new ChatViewModel(dataRepository);
  }
}
