package com.ixnerio.takeit.ui.component.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers RegistViewModel under its fully qualified class name for Hilt view model lookup.
 */
public final class RegistViewModel_HiltModules {
  private RegistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Must stay identical to KeyModule's string so the binding and its key agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.login.RegistViewModel")
    public abstract ViewModel binds(RegistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.login.RegistViewModel";
    }
  }
}
