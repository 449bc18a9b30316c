package com.ixnerio.takeit.ui.component.catshare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatShareViewModel_HiltModules {
  private CatShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the view model's class name into a string set that is kept alongside the map binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.catshare.CatShareViewModel";
    }
  }

  /**
   * The map key has to equal KeyModule's string. Otherwise looking the view model up by name
   * fails.
   */
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.catshare.CatShareViewModel")
    public abstract ViewModel binds(CatShareViewModel vm);
  }
}
