package com.velvotec.domain.models.api.general

import com.velvotec.domain.models.api.update.UpdateResponse

/** The update-info payload, same shape as UpdateResponse. */
typealias ForceUpdateDataModel = UpdateResponse
