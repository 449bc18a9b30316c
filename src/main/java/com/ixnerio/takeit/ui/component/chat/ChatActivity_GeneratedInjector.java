/*
 * Declares the method a component calls to inject a ChatActivity.
 */
package com.ixnerio.takeit.ui.component.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
