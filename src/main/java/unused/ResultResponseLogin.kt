/*
 * Moshi model pairing a login result with a numeric status; both default to null.
 */
package unused

import com.velvotec.domain.models.api.user.login.ResultLogin
import com.squareup.moshi.Json

data class ResultResponseLogin(
	@Json(name="result")
	val result: ResultLogin? = null,

	@Json(name="status")
	val status: Int? = null
)
