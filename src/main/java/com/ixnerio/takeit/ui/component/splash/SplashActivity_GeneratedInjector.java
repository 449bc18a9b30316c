/*
 * Declares a component method that injects dependencies into a SplashActivity.
 */
package com.ixnerio.takeit.ui.component.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
