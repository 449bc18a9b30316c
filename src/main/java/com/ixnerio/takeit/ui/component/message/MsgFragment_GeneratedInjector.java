/*
 * Contract a Hilt component implements to inject dependencies into a MsgFragment.
 */
package com.ixnerio.takeit.ui.component.message;

public interface MsgFragment_GeneratedInjector {
  void injectMsgFragment(MsgFragment msgFragment);
}
