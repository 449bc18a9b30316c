/*
 * Provides the MsgViewModel key string to Dagger by calling the module method. A null result is
 * rejected, and one lazily created factory instance is shared by all callers.
 */
package com.ixnerio.takeit.ui.component.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsgViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on the first call to create(), and the JVM's class initialization
   * keeps this thread-safe.
   */
  private static final class InstanceHolder {
    private static final MsgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
