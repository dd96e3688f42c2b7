/*
 * Moshi model for a reply carrying a success flag and a list of nullable strings.
 */
package com.velvotec.domain.models.kotlin.coiwall.report.reportList

import com.squareup.moshi.Json

data class ResponseListOfReports(

    @Json(name = "data")
    val data: List<String?>? = null,

    @Json(name = "isSuccess")
    val isSuccess: Boolean? = null
)
