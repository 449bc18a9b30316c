/*
 * Holds an optional logo string, which defaults to null.
 */
package com.ixnerio.takeit.data.dto.request

data class EditLogoRequestBean(
    var logo: String? = null,
)
