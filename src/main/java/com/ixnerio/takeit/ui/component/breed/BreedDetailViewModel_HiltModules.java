package com.ixnerio.takeit.ui.component.breed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BreedDetailViewModel_HiltModules {
  private BreedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this class name to a string set, which uses it as a key for the map binding
     * below.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixnerio.takeit.ui.component.breed.BreedDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ixnerio.takeit.ui.component.breed.BreedDetailViewModel")
    public abstract ViewModel binds(BreedDetailViewModel vm);
  }
}
