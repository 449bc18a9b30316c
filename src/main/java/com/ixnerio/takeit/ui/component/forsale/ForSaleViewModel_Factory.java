/*
 * Builds ForSaleViewModel instances for Dagger. get() constructs the view model with a
 * DataRepository taken from one provider, then sets the ErrorManager field declared in the base
 * view model from the other provider. Construction has to come first, because member injection
 * needs an existing object. Each get() call asks both providers again, so the scopes of those
 * bindings decide whether the repository and the error manager are shared between view models.
 */
package com.ixnerio.takeit.ui.component.forsale;

import com.ixnerio.takeit.data.repository.DataRepository;
import com.ixnerio.takeit.ui.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForSaleViewModel_Factory implements Factory<ForSaleViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ForSaleViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ForSaleViewModel get() {
    ForSaleViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ForSaleViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ForSaleViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  // This is a plain constructor call with no member injection. Any caller that uses it directly
  // must set the ErrorManager afterwards, as get() does.
  public static ForSaleViewModel newInstance(DataRepository dataRepository) {
    return new ForSaleViewModel(dataRepository);
  }
}
