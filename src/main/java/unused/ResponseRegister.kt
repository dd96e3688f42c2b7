/*
 * Moshi model pairing a registration result with a numeric status; both default to null.
 */
package unused

import com.velvotec.domain.models.api.user.register.ResultRegister
import com.squareup.moshi.Json

data class ResponseRegister(
	@Json(name="result")
	val result: ResultRegister? = null,

	@Json(name="status")
	val status: Int? = null
)
