/*
 * Supplies a CoroutineContext to Dagger by calling provideCoroutineContext on the held AppModule
 * each time get is called, with no caching in this class.
 */
package com.ixnerio.takeit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    // Throws a NullPointerException if the module method returns null, so a null context never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
