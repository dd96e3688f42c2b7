/*
 * Moshi model for the interested_int_region list; the list and its items may be null.
 */
package unused

import com.velvotec.domain.models.api.user.login.InterestedIntRegionItem
import com.squareup.moshi.Json

data class InteresstedReg(

	@Json(name="interested_int_region")
	val interestedIntRegion: List<InterestedIntRegionItem?>? = null
)
