/*
 * Registers SplashViewModel for Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModelComponent. KeyModule adds the same
 * string to a key set in the ActivityRetainedComponent. The two strings must match exactly, and
 * both are the class's fully qualified name.
 */
package com.ixnerio.takeit.ui.component.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the outer class only groups the two nested
   * modules.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.splash.SplashViewModel";
    }
  }
}
