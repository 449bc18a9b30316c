package com.ixnerio.takeit.ui.component.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers MsgViewModel under its fully qualified class name for Hilt view model lookup.
 */
public final class MsgViewModel_HiltModules {
  private MsgViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Keep equal to KeyModule's string; a mismatch breaks MsgViewModel lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.message.MsgViewModel")
    public abstract ViewModel binds(MsgViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.message.MsgViewModel";
    }
  }
}
