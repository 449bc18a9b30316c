/*
 * Hands Dagger the RegistViewModel key string by calling the module method. A null result is
 * rejected, and one shared factory instance serves every caller.
 */
package com.ixnerio.takeit.ui.component.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE on the first call to create() and then reuses it, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final RegistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
