/*
 * Declares the backend's REST endpoints as a Retrofit interface, and builds the client that serves
 * them. create reads the base URL from the system property string.api.url, or uses the built-in
 * address when the property is unset. It then assembles an OkHttp client with a logging
 * interceptor and a token interceptor, and gives it to Retrofit with a Gson converter and the
 * caller's callback executor. Each interface method maps to one endpoint, and Retrofit places its
 * annotated parameters into path segments, query keys, form fields or the body. Every request
 * passes through the token interceptor, which calls MainApplication, so that singleton must exist
 * before any call runs.
 */
package sg.peltetia.string96.api

import android.content.pm.ApplicationInfo
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.param.feature.auth.ChangePasswordParam
import sg.peltetia.string96.param.feature.auth.ResetPasswordParam
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.param.feature.itinerary.CopyItineraryParam
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.comment.Comment
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganiseResponse
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser
import sg.peltetia.string96.vo.feature.notification.Notification
import sg.peltetia.string96.vo.feature.poi.Poi
import sg.peltetia.string96.vo.feature.post.Post
import sg.peltetia.string96.vo.feature.profile.ProfileSave
import sg.peltetia.string96.vo.feature.tracking.Tracking

/**
 * Retrofit implements this at runtime. Each method returns an unexecuted Call that the caller must
 * execute or enqueue, and enqueued callbacks run on the executor given to create.
 */
interface StringServiceApi {

    companion object {
        /**
         * Relative paths such as "feed" are resolved against this root. The trailing slash is
         * required, because Retrofit's baseUrl rejects a URL whose path does not end in one.
         */
        private const val BASE_URL = "https://api.backend-service.example/api/"

        /**
         * HttpUrl.parse returns null for a string it cannot parse. A malformed string.api.url
         * therefore throws a NullPointerException at the !! instead of falling back to BASE_URL.
         */
        fun create(executor: Executor): StringServiceApi {
            val url = HttpUrl.parse(System.getProperty("string.api.url") ?: BASE_URL)!!
            return create(executor, url)
        }
        /**
         * Each call builds a separate OkHttpClient and service instance, so connections are shared
         * only by callers that reuse the returned instance.
         */
        private fun create(executor: Executor, httpUrl: HttpUrl) : StringServiceApi {

            // Sends each line that OkHttp logs to logcat under the tag API.
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                Log.d("API", message)
            }).apply {
                // The level is chosen once, when the client is built. In debuggable builds, BODY
                // logs full request and response bodies; in other builds, NONE turns logging off.
                level = if (isDebuggable()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }

            // Interceptors run in the order they are added, so logging sees each request before
            // the token headers below are attached. The three 30-second limits apply separately to
            // connecting, reading and writing.
            val client = okhttp3.OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            // Attach the current user's tokens to every request when signed in
            client.addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                // Runs on every request, on whichever thread executes the call. Tokens are
                // therefore read per request, not captured when the client is built.
                MainApplication.getInstance().updateCurrentUser()
                // Both tokens are null when there is no current user.
                val access_token: String? = MainApplication.getInstance().currentUser?.access_token
                val refresh_token: String? = MainApplication.getInstance().currentUser?.refresh_token

                var requestBuilder: Request.Builder
                // The access token is the only one checked. When it is present, the refresh token
                // goes in a separate Authorizationrefresh header with the same Bearer prefix.
                if (!access_token.isNullOrEmpty()) {
                    requestBuilder = original.newBuilder()
                        .addHeader("Authorization", "Bearer $access_token")
                        .addHeader("Authorizationrefresh", "Bearer $refresh_token")

                } else {
                    // With no access token, the request is forwarded exactly as Retrofit built it.
                    requestBuilder = original.newBuilder()
                }

                val request = requestBuilder.build()
                // Hands the request to the next stage and returns its response unchanged, so this
                // interceptor never retries or inspects status codes.
                chain.proceed(request)
            })

            // Gson serialises @Body parameters other than RequestBody and parses responses into
            // ObjectResponse or ListObjectResponse.
            return Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(executor)
                .build()
                .create(StringServiceApi::class.java)
        }

        /**
         * Returns false when applicationInfo is null. Otherwise it tests the FLAG_DEBUGGABLE bit:
         * a non-zero AND means the bit is set, which gives true.
         */
        private fun isDebuggable(): Boolean {
            val info = MainApplication.getInstance().applicationInfo ?: return false
            return (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
    }

    // Auth
    @POST("users-register-facebook")
    @FormUrlEncoded
    fun facebookRegister(@Field("fb_token") fbToken: String?,
                         @Field("fcm_token") fcmToken: String? = MainApplication.getInstance().fcmToken
    ): Call<ObjectResponse<User>>

    /**
     * A Kotlin caller that omits fcmToken gets the default, evaluated at call time. Retrofit
     * leaves a form field out entirely when its value is null.
     */
    @POST("users-login-facebook")
    @FormUrlEncoded
    fun facebookSignIn(@Field("fb_token") fbToken: String?,
                       @Field("fcm_token") fcmToken: String? = MainApplication.getInstance().fcmToken
    ): Call<ObjectResponse<User>>

    /**
     * Gson serialises the param object into a JSON request body.
     */
    @POST("users-register-email")
    fun registerEmail(@Body signUpParam: SignUpParam): Call<ObjectResponse<User>>

    @POST("users-login")
    fun signIn(@Body param: SignInParam): Call<ObjectResponse<User>>

    @POST("reset-password")
    fun resetPassword(@Body param: ResetPasswordParam?): Call<ObjectResponse<Any>>

    // Feeds
    @GET("feed")
    fun getFeed(@Query("page") page: Int, @Query("current_per_page") pageSize: Int): Call<ListObjectResponse<AllFeed>>

    // Itinerary
    @GET("itinerary-detail/{itinerary_id}")
    fun getItineraryDetail(@Path("itinerary_id") id: String?): Call<ObjectResponse<Itinerary>>

    // Poi
    @GET("poi-detail/{poi_id}")
    fun getPOIDetail(@Path("poi_id") id: String?) : Call<ObjectResponse<Poi>>


    // search
    @GET("search-all")
    fun searchAll(@Query("keyword") keyword: String?,
                  @Query("city_name") city: String?,
                  @Query("nearby_lat") lat: Double?,
                  @Query("nearby_long") lng: Double?,
                  @Query("page") page: Int,
                  @Query("current_per_page") current_per_page: Int
    ): Call<ListObjectResponse<AllFeed>>

    /**
     * Retrofit omits a query key whose value is null, so a null city or null coordinates drop
     * those filters, while page and current_per_page are always sent. The other search methods
     * follow the same rule.
     */
    @GET("search-itineraries")
    fun searchItineraries(@Query("keyword") keyword: String?,
                          @Query("city_name") city: String?,
                          @Query("nearby_lat") lat: Double?,
                          @Query("nearby_long") lng: Double?,
                          @Query("page") page: Int,
                          @Query("current_per_page") current_per_page: Int
                          ): Call<ListObjectResponse<AllFeed>>

    @GET("search-pois")
    fun searchPois(@Query("keyword") keyword: String?,
                   @Query("city_name") city: String?,
                   @Query("nearby_lat") lat: Double?,
                   @Query("nearby_long") lng: Double?,
                   @Query("page") page: Int,
                   @Query("current_per_page") current_per_page: Int
    ): Call<ListObjectResponse<AllFeed>>

    /**
     * Same query shape and result type as searchItineraries and searchPois. Only the endpoint path
     * differs.
     */
    @GET("search-posts")
    fun searchPosts(@Query("keyword") keyword: String?,
                    @Query("city_name") city: String?,
                    @Query("nearby_lat") lat: Double?,
                    @Query("nearby_long") lng: Double?,
                    @Query("page") page: Int,
                    @Query("current_per_page") current_per_page: Int
    ): Call<ListObjectResponse<AllFeed>>

    /**
     * Takes only a keyword and paging, with no city or coordinate keys.
     */
    @GET("search-user")
    fun searchUser(@Query("keyword") keyword: String?,
                   @Query("page") page: Int,
                   @Query("current_per_page") current_per_page: Int
    ): Call<ListObjectResponse<User>>

    //  user
    @GET("users-follow-list")
    fun getUserFollowList(@Query("page") page: Int,
                          @Query("current_per_page") pageSize: Int,
                          @Query("keyword") keyword: String?,
                          @Query("isFollowing") isFollowing: Boolean,
                          @Query("users_id") userId: String?): Call<ListObjectResponse<User>>

    @GET("users-list")
    fun getUserList(@Query("page") page: Int, @Query("current_per_page") pageSize: Int): Call<ListObjectResponse<User>>

    /**
     * Each list element becomes a repeated key. For example, [3, 7] gives
     * lists_interest[]=3&lists_interest[]=7, with the brackets URL-encoded. A null list omits the
     * key.
     */
    @PUT("users-interest-categories-select")
    fun selectInterestCategory(@Query("lists_interest[]") interests: List<Int>?): Call<ObjectResponse<User>>

    @GET("interest-categories-list")
    fun getInterestCategoriesList(@Query("page") page: Int,
                                  @Query("current_per_page") pageSize: Int): Call<ListObjectResponse<InterestCategories>>

    /**
     * Sends no parameters of its own. Any user context comes only from the interceptor's headers.
     */
    @POST("numberoflogin")
    fun completeWalkthrough(): Call<ObjectResponse<Any>>

    /**
     * Has no arguments. Both token headers come solely from the interceptor, which adds them only
     * when an access token exists.
     */
    @GET("users-refresh-token")
    fun refreshToken(): Call<ObjectResponse<User>>

    @POST("tracking-app")
    fun trackingApp(@Body param: Tracking) : Call<ObjectResponse<Any>>

    @GET("profile/{users_id}")
    fun getUsersProfile(@Path("users_id") currentUserId: String?): Call<ObjectResponse<User>>

    @FormUrlEncoded
    @POST("follow-users")
    fun getFollowUser(@Field("users_id") user_id: String?) : Call<ObjectResponse<User>>

    /**
     * Both parameters are non-null, so email and gender are always present in the form body.
     */
    @FormUrlEncoded
    @PUT("users-account-details")
    fun updateAccountDetails(@Field("email") email: String, @Field("gender") gender: String): Call<ObjectResponse<User>>

    @POST("users-change-password")
    fun changePassword(@Body param: ChangePasswordParam): Call<ObjectResponse<User>>

    @HTTP(method = "DELETE", hasBody = true, path = "users-delete-account")
    @FormUrlEncoded
    fun deleteAccount(@Field("confirm_delete") confirm_password: String?): Call<ObjectResponse<User>>

    /**
     * Sends the RequestBody unchanged, so the caller sets its content type and encoding.
     */
    @POST("users-change-profile")
    fun changeProfile(@Body body: RequestBody): Call<ObjectResponse<User>>

    @GET("users-logout")
    fun logOut(): Call<ObjectResponse<Any>>

    /**
     * A null code leaves the field out, which sends an empty form body.
     */
    @FormUrlEncoded
    @POST("resend-email")
    fun resendEmail(
        @Field("code") code: String?
    ): Call<ObjectResponse<Any>>

    @FormUrlEncoded
    @POST("users-forget-password")
    fun forgetPassword(@Field("email") email: String?) : Call<ObjectResponse<User>>

    /**
     * Uses the same ReportCommentParam type as reportComment. Only the endpoint differs.
     */
    @POST("feed-report")
    fun reportFeed(@Body param: ReportCommentParam) : Call<ObjectResponse<Any>>

    /**
     * A null userBlockedID is omitted from the form.
     */
    @FormUrlEncoded
    @POST("user-blocked")
    fun blockedUser(@Field("userBlockedID") userBlockedID:String?): Call<ObjectResponse<Any>>

    @GET("list-blocked")
    fun getListBlocked(@Query("page") page: Int,
                       @Query("current_per_page") current_per_page: Int): Call<ListObjectResponse<User>>

    @PUT("users-notifications")
    fun updatePushNotification(@Body param: PushNotificationParam):Call<ObjectResponse<User>>

    @GET("search-user-tagging")
    fun searchUserTagging(@Query("keyword") keyword: String?,
                          @Query("page") page: Int,
                          @Query("current_per_page") current_per_page: Int): Call<ListObjectResponse<User>>

    @GET("notifications-list")
    fun getNotificationList(@Query("page") page: Int,
                            @Query("current_per_page") current_per_page: Int): Call<ListObjectResponse<Notification>>

    /**
     * The id is non-null, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("post-save")
    fun savePost(@Field("id") id: String): Call<ObjectResponse<Any>>

    /**
     * Same DELETE-with-form-body arrangement as deleteAccount.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "post-delete")
    @FormUrlEncoded
    fun deletePost(@Field("post_id") post_id: String): Call<ObjectResponse<Any>>

    @GET("post-detail/{id_post}")
    fun getPostDetail(@Path("id_post") post_id: String): Call<ObjectResponse<AllFeed>>

    /**
     * A null page omits the page key, while current_per_page is always sent.
     */
    @GET("profile-post/{user_id}")
    fun getProfilePosts(@Path("user_id") userId: String?,
                       @Query("page") page: Int?,
                       @Query("current_per_page") current_per_page: Int) : Call<ListObjectResponse<Post>>

    /**
     * Location, description and tags travel in the URL as query keys, and the raw body carries the
     * rest. The description is therefore URL-encoded into the query string, and each tag id
     * becomes a repeated tags[] key.
     */
    @POST("post-create")
    fun createPost(@Query("location") location: String?,
                   @Query("description") description: String?,
                   @Query("tags[]") tags: List<Int>?,
                   @Body body: RequestBody,
                   @Query("tagUsername[]") userTags:List<String>?
    ): Call<ObjectResponse<Any>>

    /**
     * Fields go in the form body, while the two lists go in the query string. An empty list adds
     * no keys.
     */
    @FormUrlEncoded
    @PUT("post-edit")
    fun editPost(@Field("post_id") postId: String,
                 @Field("description") description: String,
                 @Query("tags[]") tagsList: List<Int>,
                 @Query("tagUsername[]") userTags:List<String>
    ) : Call<ObjectResponse<Any>>

    /**
     * A null id throws when the path is built. A null page or page size omits that query key.
     */
    @GET("comments-list/{ipps_id}")
    fun getCommentsList(@Path("ipps_id") id: Int?,
                        @Query("page") page: Int?,
                        @Query("current_per_page") currentPage: Int?
    ) : Call<ListObjectResponse<Comment>>

    /**
     * A null replyID or commentchildID is left out of the form, and the tagged usernames go in the
     * query string as repeated keys.
     */
    @FormUrlEncoded
    @POST("comment-add")
    fun addComment(@Field("ipps_id") id: Int?,
                   @Field("comment") comment: String,
                   @Field("replyID") replyComment: Int?,
                   @Field("commentchildID") replyCommentChild: Int?,
                   @Query("tagUsername[]") userTags:List<String>?
    ) : Call<ObjectResponse<User>>

    @FormUrlEncoded
    @PUT("like")
    fun putLike(@Field("ipps_id") id: Int?) : Call<ObjectResponse<User>>

    /**
     * ipps_id and comment_id are nullable form fields and are omitted when null, while comment is
     * always sent.
     */
    @FormUrlEncoded
    @PUT("comment-edit")
    fun editComment(@Field("ipps_id") id: Int?,
                    @Field("comment_id") commentId: Int?,
                    @Field("comment") comment: String,
                    @Query("tagUsername[]") userTags:List<String>?
    ): Call<ObjectResponse<Any>>

    /**
     * ipps_id is a String here, unlike the Int used by editComment and addComment.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "comment-delete")
    fun deleteComment(@Field("comment_id") id: Int?, @Field("ipps_id") currentId: String): Call<ObjectResponse<Any>>

    @POST("comment-report")
    fun reportComment(@Body param: ReportCommentParam) : Call<ObjectResponse<Any>>

    /**
     * The itinerary goes as a JSON body. A null userTags list adds no query keys.
     */
    @POST("itinerary-create")
    fun createItinerary(@Body param: EditItineraryParam,
                        @Query("tagUsername[]") userTags:List<String>?): Call<ObjectResponse<Itinerary>>

    /**
     * userTags is non-null here, but an empty list still adds no keys.
     */
    @PUT("itinerary-edit")
    fun editItinerary(@Body param: EditItineraryParam,
                      @Query("tagUsername[]") userTags:List<String>): Call<ObjectResponse<Itinerary>>

    @HTTP(method = "DELETE", hasBody = true, path = "itinerary-delete")
    @FormUrlEncoded
    fun deleteItinerary(@Field("itinerary_id") itineraryId: String?): Call<ObjectResponse<Itinerary>>

    /**
     * Sends the raw body unchanged, so the caller builds the image payload.
     */
    @POST("itinerary-cover-image")
    fun changeCoverImageItinerary(@Body body: RequestBody) : Call<ObjectResponse<Any>>
    
    /**
     * itinerarySections is a single form string, so any ordering structure must be serialised by
     * the caller before the call.
     */
    @FormUrlEncoded
    @POST("itinerary-sort")
    fun postSortItineraryOrganise(@Field("itinerary_id") itineraryId: String?,
                                  @Field("itinerarySections") itinerarySections: String?): Call<ObjectResponse<Any>>

    /**
     * Unlike the other section calls, this one returns a list response.
     */
    @FormUrlEncoded
    @POST("sections-create")
    fun createSection(@Field("itinerary_id") itinerary_id: String?,
                      @Field("title") title: String?): Call<ListObjectResponse<ItineraryOrganiseResponse>>

    @FormUrlEncoded
    @PUT("sections-edit")
    fun editSection(@Field("itinerary_id") itinerary_id: String?,
                    @Field("section_id") section_id: String?,
                    @Field("title") title: String?) : Call<ObjectResponse<Any>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "sections-delete")
    fun deleteSection(@Field("itinerary_id")  itinerary_id: String?,
                      @Field("section_id") section_id: String?): Call<ObjectResponse<Any>>

    /**
     * Each of the three ids is omitted from the form when null.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "places-delete")
    fun deleteSectionPlace(@Field("itinerary_id") itineraryId: String?,
                           @Field("section_id") sectionId: String?,
                           @Field("place_id") place_id: String?): Call<ObjectResponse<Any>>

    /**
     * A null itinerary id throws when the path is built.
     */
    @GET("get-sections-places/{itinerary_id}")
    fun getItineraryOrganise(@Path("itinerary_id") itineraryId: Int?): Call<ListObjectResponse<ItineraryOrganiseResponse>>

    @FormUrlEncoded
    @POST("add-note-places")
    fun postNotePlace(@Field("places_id") placesId: String?,
                      @Field("note") notePlace : String?,
                      @Query("tagUsername[]") userTags:List<String>?
    ): Call<ObjectResponse<Any>>


    /**
     * Same paging rules as getProfilePosts: a null page omits its key.
     */
    @GET("profile-save/{user_id}")
    fun getProfileSave(@Path("user_id") userId: String?,
                      @Query("page") page: Int?,
                      @Query("current_per_page") current_per_page: Int) : Call<ListObjectResponse<ProfileSave>>

    @GET("profile-itinerary/{user_id}")
    fun getProfileItinerary(@Path("user_id") userId: String?,
                      @Query("page") page: Int?,
                      @Query("current_per_page") current_per_page: Int) : Call<ListObjectResponse<Itinerary>>

    /**
     * Sends no page size, only page, keyword and itinerary_id.
     */
    @GET("search-editor")
    fun searchEditor(@Query("keyword") keyword: String?,
                     @Query("itinerary_id") itinerary_id: Int?,
                     @Query("page") page: Int): Call<ListObjectResponse<ItineraryUser>>

    @GET("search-places")
    fun searchPlaces(@Query("keyword") keyword: String?, @Query("itinerary_id") itineraryId: String?): Call<ListObjectResponse<Poi>>

    /**
     * The place ids go as repeated itinerary_places[] query keys, while itinerary_id and section_id
     * (left out when null) are form fields.
     */
    @FormUrlEncoded
    @POST("add-places")
    fun addPlaces(@Field("itinerary_id") itineraryId: String,
                  @Query("itinerary_places[]") itineraryPlaces:List<String>,
                  @Field("section_id") sectionId: String?
    ): Call<ObjectResponse<Any>>

    /**
     * page and current_per_page are always sent. A null itinerary_id is omitted.
     */
    @GET("list-editor")
    fun getListEditor(@Query("itinerary_id") itinerary_id: Int?,
                      @Query("page") page: Int,
                      @Query("current_per_page") currentPerPage: Int): Call<ListObjectResponse<ItineraryUser>>

    /**
     * The Boolean action is sent as the text true or false in the query string.
     */
    @GET("manager-editor")
    fun getListManagerEditor(@Query("itinerary_id") itinerary_id: Int?,
                             @Query("action") action: Boolean,
                             @Query("users_id") userId: Int?): Call<ObjectResponse<Any>>

    @POST("itinerary-copy")
    fun copyItinerary(@Body param: CopyItineraryParam): Call<ObjectResponse<Itinerary>>

    /**
     * Retrofit URL-encodes path values, so a username containing a slash is sent as %2F within a
     * single segment.
     */
    @GET("profile_username/{username}")
    fun getUsersProfileByName(@Path("username") userName: String?): Call<ObjectResponse<User>>

    /**
     * A null token omits the field, which leaves an empty form body.
     */
    @FormUrlEncoded
    @PUT("fcm-token")
    fun putFcmToken(@Field("fcm_token") fcmToken: String?) : Call<ObjectResponse<Any>>

    /**
     * isWanderlust is sent as true or false when set and omitted when null.
     */
    @FormUrlEncoded
    @POST("users-wanderlust")
    fun postUserWanderlust(@Field("location") location: String?,
                           @Field("isWanderlust") isWanderlust: Boolean?
    ) : Call<ObjectResponse<User>>

}
