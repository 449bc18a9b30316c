/*
 * Holds a required start date and end date, both as strings.
 */
package com.ixnerio.takeit.data.dto.request

data class DataCenterRequest(
    var startDate: String,
    var endDate: String,
)
