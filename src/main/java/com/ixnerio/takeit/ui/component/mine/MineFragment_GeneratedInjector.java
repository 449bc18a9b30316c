/*
 * Declares one method taking a MineFragment, an entry point for injecting its members.
 */
package com.ixnerio.takeit.ui.component.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment unsafeCastedInstance);
}
