package com.dradanor.orunningplus.function.themeColor

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The theme list of the watch-face server; digest is the one of the cached list.
 */
interface ThemeService {
    @FormUrlEncoded
    @POST("/otav2/api/v1/user/getThemeColor.php")
    fun requestThemeUsePost(
        @FieldMap valueMap: HashMap<String, String>,
        @Field("digest") digest: String?
    ): Observable<ThemeColorBean>
}
