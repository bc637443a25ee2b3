package session

import dto.EventSourceE
import dto.ItemsResponse
import dto.ServerKeyResponse
import entity.CustomEmoji
import entity.Instance
import model.Account
import model.AccountList
import model.Item
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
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
 * The server's REST API as the app calls it, through Retrofit. Each call returns an ApiResult, which
 * fails with the HttpException of a refused request or the IOException of a failed connection
 * (its CallAdapterFactory).
 */
interface SessionHandle {

    @GET("api/v1/lists")
    suspend fun loadAll(): ApiResult<List<AccountList>>

    /** Creates a list with this title. */
    @FormUrlEncoded
    @POST("api/v1/lists")
    suspend fun fetchItem(@Field("title") title: String): ApiResult<AccountList>

    @FormUrlEncoded
    @PUT("api/v1/lists/{id}")
    suspend fun renameItem(@Path("id") listId: String, @Field("title") title: String): ApiResult<AccountList>

    @DELETE("api/v1/lists/{id}")
    suspend fun deleteItem(@Path("id") listId: String): ApiResult<Unit>

    /** The list's members; a limit of 0 gives all of them. */
    @GET("api/v1/lists/{id}/accounts")
    suspend fun loadList(@Path("id") listId: String, @Query("limit") limit: Int): ApiResult<List<Account>>

    @FormUrlEncoded
    @POST("api/v1/lists/{id}/accounts")
    suspend fun addMembers(@Path("id") listId: String, @Field("account_ids[]") accountIds: List<String>): ApiResult<Unit>

    @DELETE("api/v1/lists/{id}/accounts")
    suspend fun removeMembers(@Path("id") listId: String, @Query("account_ids[]") accountIds: List<String>): ApiResult<Unit>

    @GET("api/v1/accounts/search")
    suspend fun searchList(
        @Query("q") query: String,
        @Query("resolve") resolve: Boolean?,
        @Query("limit") limit: Int?,
        @Query("following") following: Boolean?,
    ): ApiResult<List<Account>>

    /** The own account; the domain and the authorization, when given, replace the session's. */
    @GET("api/v1/accounts/verify_credentials")
    suspend fun initSession(
        @Header("domain") domain: String?,
        @Header("Authorization") auth: String?,
    ): ApiResult<Item>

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
    ): ApiResult<Item>

    // Search, the date-keyed feed, an account's statuses, blocks, status actions, the instance

    /** Statuses, accounts or hashtags (the type) that match the query, from the offset on. */
    @GET("api/v2/search")
    fun search(
        @Query("q") query: String,
        @Query("type") type: String?,
        @Query("resolve") resolve: Boolean?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("following") following: Boolean?,
    ): Call<ItemsResponse>

    /** The statuses that match the query, newest first, created before the date when one is given. */
    @GET("api/v2/search?type=statuses")
    fun timeline(@Query("q") query: String, @Query("until") until: String?): Call<ItemsResponse>

    @GET("api/v1/statuses/{id}")
    fun getEventSource(@Path("id") statusId: String): Call<EventSourceE>

    /** The account's statuses, newest first: older than maxId, newer than sinceId, or the nearest newer than minId. */
    @GET("api/v1/accounts/{id}/statuses")
    fun getEventSources(
        @Path("id") accountId: String,
        @Query("max_id") maxId: String?,
        @Query("since_id") sinceId: String?,
        @Query("min_id") minId: String?,
        @Query("limit") limit: Int,
        @Query("exclude_replies") excludeReplies: Boolean,
    ): Call<List<EventSourceE>>

    /** The accounts the own account blocks, after maxId when one is given. */
    @GET("api/v1/blocks")
    fun getEntries(@Query("limit") limit: Int, @Query("max_id") maxId: String?): Call<List<Account>>

    @POST("api/v1/statuses/{id}/{action}")
    fun mark(@Path("id") statusId: String, @Path("action") action: String): Call<EventSourceE>

    @DELETE("api/v1/statuses/{id}")
    fun deleteStatus(@Path("id") statusId: String): Call<EventSourceE>

    @FormUrlEncoded
    @POST("api/v1/accounts/{id}/mute")
    fun mute(@Path("id") accountId: String, @Field("notifications") notifications: Boolean, @Field("duration") duration: Int?): Call<Any>

    @GET("api/v1/instance")
    fun instance(@Header("domain") domain: String?): Call<Instance>

    @GET("api/v1/custom_emojis")
    fun customEmojis(): Call<List<CustomEmoji>>

    /** The hashtags the own account follows. */
    @GET("api/v1/followed_tags")
    suspend fun followedTags(): List<dto.HashTag>
    /**
     * Subscribes the account (its token and domain) to Web Push at the distributor's endpoint,
     * with the client's public key and auth secret and the alerts it wants.
     */
    @FormUrlEncoded
    @POST("api/v1/push/subscription")
    suspend fun registerDevice(
        @Header("Authorization") bearer: String,
        @Header("domain") xapikey: String,
        @Field("subscription[endpoint]") token: String,
        @Field("subscription[keys][p256dh]") clientKey: String,
        @Field("subscription[keys][auth]") nonce: String,
        @retrofit2.http.FieldMap body: Map<String, Boolean>,
    ): ApiResult<ServerKeyResponse>

    /** Updates the alerts of the account's push subscription. */
    @FormUrlEncoded
    @PUT("api/v1/push/subscription")
    suspend fun refreshServerKey(
        @Header("Authorization") bearer: String,
        @Header("domain") requestID: String,
        @retrofit2.http.FieldMap body: Map<String, Boolean>,
    ): ApiResult<ServerKeyResponse>

    /** Ends the account's push subscription. */
    @DELETE("api/v1/push/subscription")
    suspend fun resetDevice(
        @Header("Authorization") bearer: String,
        @Header("domain") requestId: String,
    ): ApiResult<Unit>

    // Announcements and their reactions (the server's custom emojis: customEmojis). These
    // calls throw the HttpException of a refused request: a Result that Retrofit hands back before
    // the call suspends reaches Kotlin as the value of a successful Result, so a failure would read
    // as a success.
    @GET("api/v1/announcements")
    suspend fun fetchStatuses(@Query("with_dismissed") withDismissed: Boolean): List<model.Announcement>

    @POST("api/v1/announcements/{id}/dismiss")
    suspend fun markRead(@Path("id") announcementId: String)

    @PUT("api/v1/announcements/{id}/reactions/{name}")
    suspend fun addReaction(@Path("id") announcementId: String, @Path("name") name: String)

    @DELETE("api/v1/announcements/{id}/reactions/{name}")
    suspend fun removeReaction(@Path("id") announcementId: String, @Path("name") name: String)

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

    // The paged screens' lists and the compose screen's media upload. These calls throw
    // the HttpException of a refused request.
    /**
     * A timeline (home, public, list/ID or tag/TAG; public's local statuses only when local is
     * true), newest first: older than maxId, or the nearest newer than minId.
     */
    @GET("api/v1/timelines/{path}")
    suspend fun timeline(
        @Path("path", encoded = true) path: String,
        @Query("local") local: Boolean?,
        @Query("max_id") maxId: String?,
        @Query("min_id") minId: String?,
        @Query("limit") limit: Int,
    ): List<entity.Status>

    @GET("api/v1/accounts/{id}")
    suspend fun account(@Path("id") accountId: String): Account

    /** The account's followers or the accounts it follows (type followers or following), after maxId. */
    @GET("api/v1/accounts/{id}/{type}")
    suspend fun accountList(@Path("id") accountId: String, @Path("type") type: String, @Query("max_id") maxId: String?, @Query("limit") limit: Int): List<Account>

    /** The account's statuses that carry media, older than maxId. */
    @GET("api/v1/accounts/{id}/statuses?only_media=true")
    suspend fun accountMedia(@Path("id") accountId: String, @Query("max_id") maxId: String?): List<entity.Status>

    @GET("api/v1/scheduled_statuses")
    suspend fun scheduledStatuses(@Query("max_id") maxId: String?, @Query("limit") limit: Int): List<entity.ScheduledStatus>

    @Multipart
    @POST("api/v2/media")
    suspend fun uploadMedia(@Part file: MultipartBody.Part): model.Attachment
}
