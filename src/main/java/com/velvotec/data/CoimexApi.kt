/*
 * Gives each API interface a lazily built Retrofit proxy per Retrofit instance, so callers pick an
 * endpoint version by picking a property. Each property calls create on its retrofitMoshi instance
 * on first read, and Kotlin's lazy, synchronized by default, returns that one proxy on every later
 * read.
 */
package com.velvotec.data

import com.velvotec.data.remote.retrofit.CompanyApi
import com.velvotec.data.remote.retrofit.ConversionApi
import com.velvotec.data.remote.retrofit.GeneralApi
import com.velvotec.data.remote.retrofit.OpportunityApi
import com.velvotec.data.remote.retrofit.PostApi
import com.velvotec.data.remote.retrofit.UserApi

object CoimexApi {
    val retrofitUserApiV1: UserApi by lazy {
        retrofitMoshiV1.create(UserApi::class.java)
    }

    val retrofitUserApiV2: UserApi by lazy {
        retrofitMoshiV2.create(UserApi::class.java)
    }

    val retrofitUserApiV3: UserApi by lazy {
        retrofitMoshiV3.create(UserApi::class.java)
    }

    val retrofitPostApiV2: PostApi by lazy {
        retrofitMoshiV2.create(PostApi::class.java)
    }

    val retrofitPostApiV3: PostApi by lazy {
        retrofitMoshiV3.create(PostApi::class.java)
    }

    /**
     * This has no version suffix but is built from the V3 instance.
     */
    val retrofitCompanyApi: CompanyApi by lazy {
        retrofitMoshiV3.create(CompanyApi::class.java)
    }
    val retrofitGeneralApiV3: GeneralApi by lazy {
        retrofitMoshiV3.create(GeneralApi::class.java)
    }
    val retrofitOpportunityApiV3: OpportunityApi by lazy {
        retrofitMoshiV3.create(OpportunityApi::class.java)
    }
    val retrofitOpportunityApiV2: OpportunityApi by lazy {
        retrofitMoshiV2.create(OpportunityApi::class.java)
    }
    val retrofitConversionV1: ConversionApi by lazy {
        retrofitMoshiV1.create(ConversionApi::class.java)
    }
    /**
     * Binds UserApi to the FreshChat Retrofit instance, so these same interface methods go through
     * that instance, not a versioned one.
     */
    val retrofitFreshChat: UserApi by lazy {
        retrofitMoshiFreshChat.create(UserApi::class.java)
    }
}
