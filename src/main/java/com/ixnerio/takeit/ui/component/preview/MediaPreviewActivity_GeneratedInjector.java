/*
 * Declares one method taking a MediaPreviewActivity, an entry point for member injection.
 */
package com.ixnerio.takeit.ui.component.preview;

public interface MediaPreviewActivity_GeneratedInjector {
  void injectMediaPreviewActivity(MediaPreviewActivity unsafeCastedInstance);
}
