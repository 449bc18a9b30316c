/*
 * Declares one method that takes a CatShareActivity so that its members can be injected.
 */
package com.ixnerio.takeit.ui.component.catshare;

public interface CatShareActivity_GeneratedInjector {
  void injectCatShareActivity(CatShareActivity catShareActivity);
}
