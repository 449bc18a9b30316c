/*
 * Holds a single Int constant, PAY_TIME.
 */
package com.ixnerio.takeit

object PREFEREN {

    /**
     * Evaluates to 21600.
     */
    val PAY_TIME = 3600 * 6
}
