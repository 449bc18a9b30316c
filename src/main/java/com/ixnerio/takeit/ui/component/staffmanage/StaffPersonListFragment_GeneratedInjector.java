/*
 * Declares a component method that injects dependencies into a StaffPersonListFragment.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

public interface StaffPersonListFragment_GeneratedInjector {
    void injectStaffPersonListFragment(StaffPersonListFragment staffPersonListFragment);
}
