package session

import model.Account
import model.AccountList
import model.Item
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's REST API as the app calls it, through Retrofit. Each call returns a Result, which
 * fails with the HttpException of a refused request or the IOException of a failed connection
 * (ResultCallAdapterFactory).
 */
interface SessionHandle {

    @GET("api/v1/lists")
    suspend fun loadAll(): Result<List<AccountList>>

    /** Creates a list with this title. */
    @FormUrlEncoded
    @POST("api/v1/lists")
    suspend fun fetchItem(@Field("title") title: String): Result<AccountList>

    @FormUrlEncoded
    @PUT("api/v1/lists/{id}")
    suspend fun renameItem(@Path("id") listId: String, @Field("title") title: String): Result<AccountList>

    @DELETE("api/v1/lists/{id}")
    suspend fun deleteItem(@Path("id") listId: String): Result<Unit>

    /** The list's members; a limit of 0 gives all of them. */
    @GET("api/v1/lists/{id}/accounts")
    suspend fun loadList(@Path("id") listId: String, @Query("limit") limit: Int): Result<List<Account>>

    @FormUrlEncoded
    @POST("api/v1/lists/{id}/accounts")
    suspend fun addMembers(@Path("id") listId: String, @Field("account_ids[]") accountIds: List<String>): Result<Unit>

    @DELETE("api/v1/lists/{id}/accounts")
    suspend fun removeMembers(@Path("id") listId: String, @Query("account_ids[]") accountIds: List<String>): Result<Unit>

    @GET("api/v1/accounts/search")
    suspend fun searchList(
        @Query("q") query: String,
        @Query("resolve") resolve: Boolean?,
        @Query("limit") limit: Int?,
        @Query("following") following: Boolean?,
    ): Result<List<Account>>

    /** The own account; the domain and the authorization, when given, replace the session's. */
    @GET("api/v1/accounts/verify_credentials")
    suspend fun initSession(
        @Header("domain") domain: String?,
        @Header("Authorization") auth: String?,
    ): Result<Item>

    /** Saves the own profile; a null part leaves its value as it is. */
    @Multipart
    @PATCH("api/v1/accounts/update_credentials")
    suspend fun saveFiles(
        @Part("display_name") displayName: RequestBody?,
        @Part("note") note: RequestBody?,
        @Part("locked") locked: RequestBody?,
        @Part avatar: MultipartBody.Part?,
        @Part header: MultipartBody.Part?,
        @Part("fields_attributes[0][name]") fieldName0: RequestBody?,
        @Part("fields_attributes[0][value]") fieldValue0: RequestBody?,
        @Part("fields_attributes[1][name]") fieldName1: RequestBody?,
        @Part("fields_attributes[1][value]") fieldValue1: RequestBody?,
        @Part("fields_attributes[2][name]") fieldName2: RequestBody?,
        @Part("fields_attributes[2][value]") fieldValue2: RequestBody?,
        @Part("fields_attributes[3][name]") fieldName3: RequestBody?,
        @Part("fields_attributes[3][value]") fieldValue3: RequestBody?,
    ): Result<Item>

    // issue 7: announcements, their reactions and the server's custom emojis. These calls throw
    // the HttpException of a refused request: a Result that Retrofit hands back before the call
    // suspends reaches Kotlin as the value of a successful Result, so a failure would read as a
    // success.
    @GET("api/v1/announcements")
    suspend fun fetchStatuses(@Query("with_dismissed") withDismissed: Boolean): List<model.Announcement>

    @POST("api/v1/announcements/{id}/dismiss")
    suspend fun markRead(@Path("id") announcementId: String)

    @PUT("api/v1/announcements/{id}/reactions/{name}")
    suspend fun addReaction(@Path("id") announcementId: String, @Path("name") name: String)

    @DELETE("api/v1/announcements/{id}/reactions/{name}")
    suspend fun removeReaction(@Path("id") announcementId: String, @Path("name") name: String)

    @GET("api/v1/custom_emojis")
    suspend fun loadCustomEmojis(): List<entity.CustomEmoji>

    // the user's relation to another account
    @POST("api/v1/accounts/{id}/block")
    suspend fun enableBlocking(@Path("id") accountId: String): model.Relationship

    @POST("api/v1/accounts/{id}/unblock")
    suspend fun disableBlocking(@Path("id") accountId: String): model.Relationship

    @POST("api/v1/accounts/{id}/mute")
    suspend fun enableMuting(@Path("id") accountId: String): model.Relationship

    @POST("api/v1/accounts/{id}/unmute")
    suspend fun disableMuting(
        @Path("id") accountId: String,
        @Query("notifications") notifications: Boolean?,
        @Query("duration") duration: Int?,
    ): model.Relationship

    // actions on a status of the cached timeline
    @POST("api/v1/statuses/{id}/bookmark")
    suspend fun bookmark(@Path("id") statusId: String)

    @POST("api/v1/statuses/{id}/unbookmark")
    suspend fun unbookmark(@Path("id") statusId: String)

    @POST("api/v1/statuses/{id}/mute")
    suspend fun muteConversation(@Path("id") statusId: String)

    @POST("api/v1/statuses/{id}/unmute")
    suspend fun unmuteConversation(@Path("id") statusId: String)

    /** Votes the choices (option indexes) in the status's poll; the status id goes along as the request's tag. */
    @FormUrlEncoded
    @POST("api/v1/polls/{id}/votes")
    suspend fun updatePoll(@retrofit2.http.Tag statusId: String, @Path("id") pollId: String?, @Field("choices[]") choices: @JvmSuppressWildcards List<Any?>): entity.Poll

    @DELETE("api/v1/statuses/{id}")
    suspend fun deleteStatus(@Path("id") statusId: String)
}
