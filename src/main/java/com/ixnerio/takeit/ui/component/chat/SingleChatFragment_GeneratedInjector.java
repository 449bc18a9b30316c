/*
 * Declares the method a component calls to inject a SingleChatFragment.
 */
package com.ixnerio.takeit.ui.component.chat;

public interface SingleChatFragment_GeneratedInjector {
  void injectSingleChatFragment(SingleChatFragment singleChatFragment);
}
