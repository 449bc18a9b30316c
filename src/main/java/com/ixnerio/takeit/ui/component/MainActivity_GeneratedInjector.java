/*
 * Declares one method that takes a MainActivity so that its members can be injected.
 */
package com.ixnerio.takeit.ui.component;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
