/*
 * Declares a component method that injects dependencies into a BrandListActivity.
 */
package com.ixnerio.takeit.ui.component.webview;

public interface BrandListActivity_GeneratedInjector {
    void injectBrandListActivity(BrandListActivity brandListActivity);
}
