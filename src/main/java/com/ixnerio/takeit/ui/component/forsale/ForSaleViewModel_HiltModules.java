package com.ixnerio.takeit.ui.component.forsale;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register ForSaleViewModel by its class name.
 */
public final class ForSaleViewModel_HiltModules {
  private ForSaleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.forsale.ForSaleViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the string from KeyModule.provide, or the view model cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.forsale.ForSaleViewModel")
    public abstract ViewModel binds(ForSaleViewModel vm);
  }
}
