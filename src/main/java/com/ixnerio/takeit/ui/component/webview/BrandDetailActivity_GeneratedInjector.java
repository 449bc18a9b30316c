/*
 * Declares a component method that injects dependencies into a BrandDetailActivity.
 */
package com.ixnerio.takeit.ui.component.webview;

public interface BrandDetailActivity_GeneratedInjector {
    void injectBrandDetailActivity(BrandDetailActivity brandDetailActivity);
}
