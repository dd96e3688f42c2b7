/*
 * Moshi model pairing a verify-code result with a numeric status; both default to null when
 * absent.
 */
package unused

import com.velvotec.domain.models.api.user.verify.ResultVerfyCode
import com.squareup.moshi.Json

data class ResponseVerifyCode(
	@Json(name="result")
	val result: ResultVerfyCode? = null,

	@Json(name="status")
	val status: Int? = null
)
