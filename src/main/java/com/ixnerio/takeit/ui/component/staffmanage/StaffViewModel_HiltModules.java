package com.ixnerio.takeit.ui.component.staffmanage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that register this view model; it is never instantiated.
 */
public final class StaffViewModel_HiltModules {
  private StaffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.staffmanage.StaffViewModel")
    public abstract ViewModel binds(StaffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.staffmanage.StaffViewModel";
    }
  }
}
