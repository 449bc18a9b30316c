/*
 * Supplies LocalData to Dagger from AppModule.provideLocalRepository. Each get call first fetches
 * a Context from the held provider and then calls the module method, so this class caches nothing
 * and does not control how often LocalData is created.
 */
package com.ixnerio.takeit.di;

import android.content.Context;

import com.ixnerio.takeit.data.local.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    // The Context is resolved through its provider on each call rather than stored at
    // construction.
    return provideLocalRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider);
  }

  public static LocalData provideLocalRepository(AppModule instance, Context context) {
    // The result is checked for null, and a null from the module method throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context));
  }
}
