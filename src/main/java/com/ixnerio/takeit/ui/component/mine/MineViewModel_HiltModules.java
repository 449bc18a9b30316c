package com.ixnerio.takeit.ui.component.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt view model modules: one binds the class into the view model map, the other publishes its
 * key.
 */
public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the fully qualified class name, which is the key Hilt's view model
     * factory looks up.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.mine.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of keys, so Hilt knows this view model may be created.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.mine.MineViewModel";
    }
  }
}
