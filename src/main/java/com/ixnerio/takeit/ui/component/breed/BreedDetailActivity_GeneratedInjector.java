/*
 * Declares one method that takes a BreedDetailActivity so that its members can be injected.
 */
package com.ixnerio.takeit.ui.component.breed;

public interface BreedDetailActivity_GeneratedInjector {
  void injectBreedDetailActivity(BreedDetailActivity breedDetailActivity);
}
