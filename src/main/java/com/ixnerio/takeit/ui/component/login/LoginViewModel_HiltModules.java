package com.ixnerio.takeit.ui.component.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LoginViewModel under its fully qualified class name for Hilt view model lookup.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This key must match KeyModule's string exactly, or lookup of LoginViewModel fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.login.LoginViewModel";
    }
  }
}
