/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit builds an implementation whose
 * methods turn their arguments into requests and parse each reply into the declared model or
 * response type. Almost every call goes to the same `/api.php` path and carries the same `event`,
 * `key` and `type` query values, often with `lang_id` as well, so the request's `type` value is
 * what tells the server which operation to run. Most calls come in pairs. The synchronous form
 * returns the parsed result and blocks the calling thread. The asynchronous form returns void and
 * passes the result or error to a trailing `Callback`. Both forms of a pair send the same request.
 */
package hu.caltelix.mostforum.rest;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.model.Answer;
import hu.caltelix.mostforum.model.AuctionItem;
import hu.caltelix.mostforum.model.AuctionItemState;
import hu.caltelix.mostforum.model.Conference;
import hu.caltelix.mostforum.model.Contact;
import hu.caltelix.mostforum.model.Day;
import hu.caltelix.mostforum.model.Download;
import hu.caltelix.mostforum.model.Exhibitor;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.ExpertType;
import hu.caltelix.mostforum.model.Guest;
import hu.caltelix.mostforum.model.Location;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.News;
import hu.caltelix.mostforum.model.ProfessionalsArena;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;
import hu.caltelix.mostforum.model.Question;
import hu.caltelix.mostforum.model.Quiz;
import hu.caltelix.mostforum.model.Rfid;
import hu.caltelix.mostforum.model.Room;
import hu.caltelix.mostforum.model.Section;
import hu.caltelix.mostforum.model.Sponsor;
import hu.caltelix.mostforum.model.SponsorType;
import hu.caltelix.mostforum.rest.req.MobileRegisterRequest;
import hu.caltelix.mostforum.rest.resp.BaseResponse;
import hu.caltelix.mostforum.rest.resp.LogQRResponse;
import hu.caltelix.mostforum.rest.resp.LoginResponse;
import hu.caltelix.mostforum.rest.resp.QuizVoteResponse;
import hu.caltelix.mostforum.rest.resp.SwapQrResponse;
import hu.caltelix.mostforum.rest.resp.VersionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.Streaming;

/**
 * Retrofit reads the annotations on each method to build its request. A method that returns a
 * value runs on the calling thread and throws a `RetrofitError` when the network or HTTP call
 * fails. A void method whose last parameter is a `Callback` runs in the background and reports to
 * `success` or `failure`.
 */
public interface RestInterface {

    /**
     * Sends `event`, `key`, `type` and `lang_id` as query parameters and converts the reply body
     * into one `Conference`. The enum `type` is written into the URL in its string form, so the
     * text the server expects is fixed by how `Config.Type` prints.
     */
    @GET("/api.php")
    Conference getConference(@Query("event") int eventId,
                             @Query("key") String apiKey,
                             @Query("type") Config.Type type,
                             @Query("lang_id") int languageId);

    /**
     * Sends the same request as the blocking `getConference`, but returns at once and delivers the
     * `Conference` to the callback. The callback gets a `RetrofitError` if the call fails.
     */
    @GET("/api.php")
    void getConference(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("type") Config.Type type,
                       @Query("lang_id") int languageId,
                       Callback<Conference> callback);

    /**
     * Sends the same query parameters as `getConference` and differs only in the expected reply,
     * which is a JSON array parsed into a `List<Day>`. The caller must pass a `type` value that
     * makes the server return days; the request carries nothing else that picks the data set.
     */
    @GET("/api.php")
    List<Day> getDayList(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("type") Config.Type type,
                         @Query("lang_id") int languageId);

    /**
     * Runs the day list request in the background and delivers the list to the callback.
     */
    @GET("/api.php")
    void getDayList(@Query("event") int eventId,
                    @Query("key") String apiKey,
                    @Query("type") Config.Type type,
                    @Query("lang_id") int languageId,
                    Callback<List<Day>> callback);

    /**
     * Same request shape as the other list getters; the reply is parsed as `Location` objects.
     */
    @GET("/api.php")
    List<Location> getLocationList(@Query("event") int eventId,
                                   @Query("key") String apiKey,
                                   @Query("type") Config.Type type,
                                   @Query("lang_id") int languageId);

    @GET("/api.php")
    void getLocationList(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("type") Config.Type type,
                         @Query("lang_id") int languageId,
                         Callback<List<Location>> callback);

    /**
     * Same request shape; the reply is parsed as `Room` objects. Rooms and locations are loaded by
     * separate calls, so any link between them comes from fields inside the models.
     */
    @GET("/api.php")
    List<Room> getRoomList(@Query("event") int eventId,
                           @Query("key") String apiKey,
                           @Query("type") Config.Type type,
                           @Query("lang_id") int languageId);

    @GET("/api.php")
    void getRoomList(@Query("event") int eventId,
                     @Query("key") String apiKey,
                     @Query("type") Config.Type type,
                     @Query("lang_id") int languageId,
                     Callback<List<Room>> callback);

    /**
     * Loads the full program list for one event and language. Expert links are not embedded here;
     * they come from `getProgramsExpertList`.
     */
    @GET("/api.php")
    List<Program> getProgramList(@Query("event") int eventId,
                               @Query("key") String apiKey,
                               @Query("type") Config.Type type,
                               @Query("lang_id") int languageId);

    @GET("/api.php")
    void getProgramList(@Query("event") int eventId,
                            @Query("key") String apiKey,
                            @Query("type") Config.Type type,
                            @Query("lang_id") int languageId,
                            Callback<List<Program>> callback);

    /**
     * Returns the expert records; their categories are fetched separately with
     * `getExpertTypeList`.
     */
    @GET("/api.php")
    List<Expert> getExpertList(@Query("event") int eventId,
                               @Query("key") String apiKey,
                               @Query("type") Config.Type type,
                               @Query("lang_id") int languageId);

    @GET("/api.php")
    void getExpertList(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("type") Config.Type type,
                        @Query("lang_id") int languageId,
                            Callback<List<Expert>> callback);

    @GET("/api.php")
    List<ExpertType> getExpertTypeList(@Query("event") int eventId,
                               @Query("key") String apiKey,
                               @Query("type") Config.Type type,
                               @Query("lang_id") int languageId);

    @GET("/api.php")
    void getExpertTypeList(@Query("event") int eventId,
                       @Query("key") String apiKey,
                               @Query("type") Config.Type type,
                               @Query("lang_id") int languageId,
                       Callback<List<ExpertType>> callback);

    /**
     * Parses the menu entries for the event and language into `Menu` objects.
     */
    @GET("/api.php")
    List<Menu> getMenuList(@Query("event") int eventId,
                           @Query("key") String apiKey,
                           @Query("type") Config.Type type,
                           @Query("lang_id") int languageId);

    @GET("/api.php")
    void getMenuList(@Query("event") int eventId,
                     @Query("key") String apiKey,
                     @Query("type") Config.Type type,
                     @Query("lang_id") int languageId,
                     Callback<List<Menu>> callback);

    /**
     * Here `lang_id` comes before `type`, unlike most getters. Because `int` and `Config.Type` are
     * different types, the compiler rejects swapped arguments. The query parameter names, not
     * their order, decide what the server reads.
     */
    @GET("/api.php")
    List<Quiz> getQuizList(@Query("event") int eventId,
                           @Query("key") String apiKey,
                           @Query("lang_id") int languageId,
                           @Query("type") Config.Type type);

    @GET("/api.php")
    void getQuizList(@Query("event") int eventId,
                     @Query("key") String apiKey,
                     @Query("lang_id") int languageId,
                     @Query("type") Config.Type type,
                     Callback<List<Quiz>> callback);

    /**
     * Like `getQuizList`, this takes `lang_id` before `type`. The news list is returned for the
     * given event and language.
     */
    @GET("/api.php")
    List<News> getNews(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("lang_id") int languageId,
                        @Query("type") Config.Type type);

    @GET("/api.php")
    void getNews(@Query("event") int eventId,
                 @Query("key") String apiKey,
                 @Query("lang_id") int languageId,
                 @Query("type") Config.Type type,
                 Callback<List<News>> callback);

    /**
     * Returns `Download` entries. Only the list is fetched here; any files they point to are not
     * requested by this method.
     */
    @GET("/api.php")
    List<Download> getDownloadList(@Query("event") int eventId,
                                   @Query("key") String apiKey,
                                   @Query("type") Config.Type type,
                                   @Query("lang_id") int languageId);

    @GET("/api.php")
    void getDownloadList(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("type") Config.Type type,
                         @Query("lang_id") int languageId,
                         Callback<List<Download>> callback);

    /**
     * Parses the exhibitor list with the usual four query parameters.
     */
    @GET("/api.php")
    List<Exhibitor> getExhibitorsList(@Query("event") int eventId,
                                      @Query("key") String apiKey,
                                      @Query("type") Config.Type type,
                                      @Query("lang_id") int languageId);

    @GET("/api.php")
    void getExhibitorsList(@Query("event") int eventId,
                           @Query("key") String apiKey,
                           @Query("type") Config.Type type,
                           @Query("lang_id") int languageId,
                           Callback<List<Exhibitor>> callback);

    /**
     * Sponsors and their categories come from two calls, this one and `getSponsorTypeList`, and
     * must be matched up by the caller.
     */
    @GET("/api.php")
    List<Sponsor> getSponsorList(@Query("event") int eventId,
                                 @Query("key") String apiKey,
                                 @Query("type") Config.Type type,
                                 @Query("lang_id") int languageId);

    @GET("/api.php")
    void getSponsorList(@Query("event") int eventId,
                        @Query("key") String apiKey,
                        @Query("type") Config.Type type,
                        @Query("lang_id") int languageId,
                        Callback<List<Sponsor>> callback);

    @GET("/api.php")
    List<SponsorType> getSponsorTypeList(@Query("event") int eventId,
                                         @Query("key") String apiKey,
                                         @Query("type") Config.Type type,
                                         @Query("lang_id") int languageId);

    @GET("/api.php")
    void getSponsorTypeList(@Query("event") int eventId,
                            @Query("key") String apiKey,
                            @Query("type") Config.Type type,
                            @Query("lang_id") int languageId,
                            Callback<List<SponsorType>> callback);

    /**
     * Fetches `Answer` records for the event through a GET. Submitting an answer is a separate
     * POST, `answer`.
     */
    @GET("/api.php")
    List<Answer> getAnswerList(@Query("event") int eventId,
                               @Query("key") String apiKey,
                               @Query("type") Config.Type type,
                               @Query("lang_id") int languageId);

    @GET("/api.php")
    void getAnswerList(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("type") Config.Type type,
                       @Query("lang_id") int languageId,
                       Callback<List<Answer>> callback);

    /**
     * Parses the section list with the usual four query parameters.
     */
    @GET("/api.php")
    List<Section> getSectionList(@Query("event") int eventId,
                                 @Query("key") String apiKey,
                                 @Query("type") Config.Type type,
                                 @Query("lang_id") int languageId);

    @GET("/api.php")
    void getSectionList(@Query("event") int eventId,
                        @Query("key") String apiKey,
                        @Query("type") Config.Type type,
                        @Query("lang_id") int languageId,
                        Callback<List<Section>> callback);

    /**
     * Lists auction items. Their current states come from `getAuctionItemStateList`, and bids are
     * placed with `bid`.
     */
    @GET("/api.php")
    List<AuctionItem> getAuctionItemList(@Query("event") int eventId,
                                         @Query("key") String apiKey,
                                         @Query("type") Config.Type type,
                                         @Query("lang_id") int languageId);

    @GET("/api.php")
    void getAuctionItemList(@Query("event") int eventId,
                            @Query("key") String apiKey,
                            @Query("type") Config.Type type,
                            @Query("lang_id") int languageId,
                            Callback<List<AuctionItem>> callback);

    /**
     * Returns `AuctionItemState` entries. The caller can poll this call to refresh item states
     * without reloading the items themselves.
     */
    @GET("/api.php")
    List<AuctionItemState> getAuctionItemStateList(@Query("event") int eventId,
                                         @Query("key") String apiKey,
                                         @Query("type") Config.Type type,
                                         @Query("lang_id") int languageId);

    @GET("/api.php")
    void getAuctionItemStateList(@Query("event") int eventId,
                                 @Query("key") String apiKey,
                                 @Query("type") Config.Type type,
                                 @Query("lang_id") int languageId,
                                 Callback<List<AuctionItemState>> callback);

    /**
     * Returns the link records between programs and experts, parsed as `ProgramsExpert`.
     */
    @GET("/api.php")
    List<ProgramsExpert> getProgramsExpertList(@Query("event") int eventId,
                                             @Query("key") String apiKey,
                                             @Query("type") Config.Type type,
                                             @Query("lang_id") int languageId);

    @GET("/api.php")
    void getProgramsExpertList(@Query("event") int eventId,
                                 @Query("key") String apiKey,
                                 @Query("type") Config.Type type,
                                 @Query("lang_id") int languageId,
                                 Callback<List<ProgramsExpert>> callback);

    /**
     * Lists the `ProfessionalsArena` entries. Time slots listed here are booked and released with
     * `reserve` and `cancelReservation`.
     */
    @GET("/api.php")
    List<ProfessionalsArena> getProfessionalsArenaList(@Query("event") int eventId,
                                             @Query("key") String apiKey,
                                             @Query("type") Config.Type type,
                                             @Query("lang_id") int languageId);

    @GET("/api.php")
    void getProfessionalsArenaList(@Query("event") int eventId,
                                 @Query("key") String apiKey,
                                 @Query("type") Config.Type type,
                                 @Query("lang_id") int languageId,
                                 Callback<List<ProfessionalsArena>> callback);


    @Streaming
    @GET("/hu/portlet/qrcode.png")
    Response getQRCode(@Query("id") String id);

    /**
     * Fetches the QR image in the background. The callback gets the same unbuffered raw
     * `Response`, and its body stream still has to be read by the callback.
     */
    @Streaming
    @GET("/hu/portlet/qrcode.png")
    void getQRCode(@Query("id") String id,
                   Callback<Response> callback);

    @FormUrlEncoded
    @POST("/api.php")
    List<Contact> getContacts(@Query("event") int eventId,
                              @Query("key") String apiKey,
                              @Query("lang_id") int languageId,
                              @Query("type") Config.Type type,
                              @Field("user_id") String userId);

    /**
     * Runs the contact list request in the background and passes the list to the callback.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void getContacts(@Query("event") int eventId,
                     @Query("key") String apiKey,
                     @Query("lang_id") int languageId,
                     @Query("type") Config.Type type,
                     @Field("user_id") String userId,
                     Callback<List<Contact>> callback);

    /**
     * Sends no `lang_id`. The registration id travels as the form field `reg_id`, and the reply is
     * parsed as `Guest` records.
     */
    @FormUrlEncoded
    @POST("/api.php")
    List<Guest> getGuests(@Query("event") int eventId,
                          @Query("key") String apiKey,
                          @Query("type") Config.Type type,
                          @Field("reg_id") String regId);

    @FormUrlEncoded
    @POST("/api.php")
    void getGuests(@Query("event") int eventId,
                   @Query("key") String apiKey,
                   @Query("type") Config.Type type,
                   @Field("reg_id") String regId,
                   Callback<List<Guest>> callback);

    /**
     * Posts a device token with the OS name and a unique id as form fields. The outcome comes back
     * as a `BaseResponse` in the callback.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void registerToken(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("type") Config.Type type,
                       @Field("device_id") String deviceId,
                       @Field("os") String os,
                       @Field("uniqueID") String uniqueId,
                       Callback<BaseResponse> callback);

    /**
     * Blocking form of `registerToken`. It returns the `BaseResponse` directly and throws on
     * transport or HTTP failure.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse registerToken(@Query("event") int eventId,
                       @Query("key") String apiKey,
                       @Query("type") Config.Type type,
                       @Field("device_id") String deviceId,
                       @Field("os") String os,
                       @Field("uniqueID") String uniqueId);

    /**
     * Asynchronous only. It posts a program id with the device's unique id and the user id.
     * `program_id` is a `String` here, while `question` and `rate` send it as an `int`.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void sendFavoriteToServer(@Query("event") int eventId,
                              @Query("key") String apiKey,
                              @Query("lang_id") int languageId,
                              @Query("type") Config.Type type,
                              @Field("program_id") String programId,
                              @Field("uniqueID") String uniqueId,
                              @Field("user_id") String userId,
                              Callback<BaseResponse> callback);

    /**
     * Asynchronous only. It sends a scanned `qr_code` together with the current `user_id`, and the
     * server's verdict arrives as a `BaseResponse`.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void exchangeContact(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("lang_id") int languageId,
                         @Query("type") Config.Type type,
                         @Field("qr_code") String qrCode,
                         @Field("user_id") String userId,
                         Callback<BaseResponse> callback);

    @POST("/api.php")
    void mobileRegister(@Query("event") int eventId,
                        @Query("key") String apiKey,
                        @Query("type") Config.Type type,
                        @Body MobileRegisterRequest data,
                        Callback<BaseResponse> callback);

    /**
     * Asynchronous GET that sends `reg_id` as a query parameter rather than a form field. It
     * returns a list of `Rfid` records for that registration.
     */
    @GET("/api.php")
    void getRfidDescription(@Query("event") int eventId,
                          @Query("key") String apiKey,
                          @Query("type") Config.Type type,
                          @Query("reg_id") String regId,
                          Callback<List<Rfid>> callback);

    /**
     * Blocking form of `mobileRegister`. It sends the same converter-serialized body and returns
     * the `BaseResponse`.
     */
    @POST("/api.php")
    BaseResponse mobileRegister(@Query("event") int eventId,
                        @Query("key") String apiKey,
                        @Query("type") Config.Type type,
                        @Body MobileRegisterRequest data);

    /**
     * Posts `email` and `password` as form fields and parses the result as a `LoginResponse`. It
     * blocks until the server replies.
     */
    @FormUrlEncoded
    @POST("/api.php")
    LoginResponse login(@Query("event") int eventId,
                        @Query("key") String apiKey,
                        @Query("type") Config.Type type,
                        @Field("email") String email,
                        @Field("password") String password);

    /**
     * Runs the email and password login in the background. Success or failure is reported to the
     * callback.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void login(@Query("event") int eventId,
               @Query("key") String apiKey,
               @Query("type") Config.Type type,
               @Field("email") String email,
               @Field("password") String password,
               Callback<LoginResponse> callback);

    /**
     * Asynchronous only. It posts the OS name and expects an array reply, delivered as a
     * `List<VersionResponse>` even when one entry is relevant.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void checkMobileVersion(@Query("event") int eventId,
                            @Query("key") String apiKey,
                            @Query("lang_id") int languageId,
                            @Query("type") Config.Type type,
                            @Field("os") String os,
                            Callback<List<VersionResponse>> callback);

    /**
     * Posts the event user id and device id so the server can end that session. The `BaseResponse`
     * goes to the callback.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void logout(@Query("event") int eventId,
               @Query("key") String apiKey,
               @Query("type") Config.Type type,
               @Field("eventuser_id") String eventuserId,
               @Field("device_id") String deviceId,
                Callback<BaseResponse> callback);

    /**
     * Blocking logout with the same two form fields. It throws instead of returning when the
     * request fails.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse logout(@Query("event") int eventId,
               @Query("key") String apiKey,
               @Query("type") Config.Type type,
               @Field("eventuser_id") String eventuserId,
               @Field("device_id") String deviceId);



    /**
     * Submits one chosen `answer_id` for a `question_id`, tagged with the device's `uniqueID`
     * rather than a user id.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void answer(@Query("event") int eventId,
                @Query("key") String apiKey,
                @Query("type") Config.Type type,
                @Field("question_id") int questionId,
                @Field("answer_id") int answerId,
                @Field("uniqueID") String uniqueId,
                Callback<BaseResponse> callback);

    /**
     * Posts free-text `question` for a program, keyed by the device's `uniqueID`. Form encoding
     * escapes the text, so spaces and symbols are safe to pass as is.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void question(@Query("event") int eventId,
                 @Query("key") String apiKey,
                 @Query("type") Config.Type type,
                 @Field("question") String question,
                 @Field("program_id") int programId,
                 @Field("uniqueID") String uniqueId,
                 Callback<BaseResponse> callback);

    /**
     * Blocking counterpart of the async `answer`, with identical form fields.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse answer(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("type") Config.Type type,
                         @Field("question_id") int questionId,
                         @Field("answer_id") int answerId,
                         @Field("uniqueID") String uniqueId);

    /**
     * Blocking counterpart of the async `question`, with identical form fields.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse question(@Query("event") int eventId,
                           @Query("key") String apiKey,
                           @Query("type") Config.Type type,
                           @Field("question") String question,
                           @Field("program_id") int programId,
                           @Field("uniqueID") String uniqueId);


    /**
     * Sends the quiz vote with `quiz_id`, the numeric `answer` and the user id under the form name
     * `eventuser_id`. The reply is parsed into a `QuizVoteResponse` rather than the generic
     * `BaseResponse`.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void quizVote(@Query("event") int eventId,
                  @Query("key") String apiKey,
                  @Query("type") Config.Type type,
                  @Field("quiz_id") int quizId,
                  @Field("answer") int answer,
                  @Field("eventuser_id") String userId,
                  Callback<QuizVoteResponse> callback);

    /**
     * Blocking quiz vote. It returns the `QuizVoteResponse` and throws on failure.
     */
    @FormUrlEncoded
    @POST("/api.php")
    QuizVoteResponse quizVote(@Query("event") int eventId,
                  @Query("key") String apiKey,
                  @Query("type") Config.Type type,
                  @Field("quiz_id") int quizId,
                  @Field("answer") int answer,
                  @Field("eventuser_id") String userId);

    /**
     * Posts a numeric `rate` for a program together with both the device `uniqueID` and `user_id`.
     * The method does not check the range of the rating value.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void rate(@Query("event") int eventId,
              @Query("key") String apiKey,
              @Query("type") Config.Type type,
              @Field("program_id") int programId,
              @Field("uniqueID") String uniqueId,
              @Field("rate") int rate,
              @Field("user_id") String userId,
              Callback<BaseResponse> callback);

    /**
     * Blocking form of `rate`, with the same field set.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse rate(@Query("event") int eventId,
              @Query("key") String apiKey,
              @Query("type") Config.Type type,
              @Field("program_id") int programId,
              @Field("uniqueID") String uniqueId,
              @Field("rate") int rate,
              @Field("user_id") String userId);



    /**
     * Logs in with a scanned QR code instead of credentials. The QR value, device id, unique id
     * and OS go in the form body, while `lang_id` stays in the query. The form name here is
     * `deviceID`, not the `device_id` that `registerToken` and `logout` use.
     */
    @FormUrlEncoded
    @POST("/api.php")
    LoginResponse qrlogin(@Query("event") int eventId,
                  @Query("key") String apiKey,
                  @Query("type") Config.Type type,
                  @Query("lang_id") int languageId,
                  @Field("qrcode") String qrcode,
                  @Field("deviceID") String deviceId,
                  @Field("uniqueID") String uniqueId,
                  @Field("os") String os);

    /**
     * Asynchronous QR login. The `LoginResponse` arrives in the callback.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void qrlogin(@Query("event") int eventId,
                 @Query("key") String apiKey,
                 @Query("type") Config.Type type,
                 @Query("lang_id") int languageId,
                 @Field("qrcode") String qrcode,
                 @Field("deviceID") String deviceId,
                 @Field("uniqueID") String uniqueId,
                 @Field("os") String os,
                 Callback<LoginResponse> callback);


    /**
     * Places a bid of `price` on `licit_item_id`. Here `eventuser_id` is an `int`, unlike the
     * `String` used by `logout`, so callers must parse the stored id first.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void bid(@Query("event") int eventId,
                  @Query("key") String apiKey,
                  @Query("type") Config.Type type,
                  @Query("lang_id") int languageId,
                  @Field("eventuser_id") int eventuserId,
                  @Field("licit_item_id") int licitItemId,
                  @Field("price") int price,
                  Callback<BaseResponse> callback);

    /**
     * Blocking form of `bid`. It returns the server's `BaseResponse` for the bid.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse bid(@Query("event") int eventId,
                         @Query("key") String apiKey,
                         @Query("type") Config.Type type,
                         @Query("lang_id") int languageId,
                         @Field("eventuser_id") int eventuserId,
                         @Field("licit_item_id") int licitItemId,
                         @Field("price") int price);

    /**
     * Books a time slot by posting `professionalsarena_time_id` and `mobileuser_id`, both as `int`
     * values.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void reserve(@Query("event") int eventId,
                @Query("key") String apiKey,
                @Query("type") Config.Type type,
                @Field("professionalsarena_time_id") int prTimeId,
                @Field("mobileuser_id") int mobileUserId,
                Callback<BaseResponse> callback);

    /**
     * Blocking booking call. It returns the `BaseResponse` directly.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse reserve(@Query("event") int eventId,
                @Query("key") String apiKey,
                @Query("type") Config.Type type,
                @Field("professionalsarena_time_id") int prTimeId,
                @Field("mobileuser_id") int mobileUserId);

    /**
     * Sends the same two fields as `reserve`. Only the `type` value the caller passes tells the
     * server to cancel rather than book.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void cancelReservation(@Query("event") int eventId,
                 @Query("key") String apiKey,
                 @Query("type") Config.Type type,
                 @Field("professionalsarena_time_id") int prTimeId,
                 @Field("mobileuser_id") int mobileUserId,
                 Callback<BaseResponse> callback);

    /**
     * Blocking form of `cancelReservation`.
     */
    @FormUrlEncoded
    @POST("/api.php")
    BaseResponse cancelReservation(@Query("event") int eventId,
                 @Query("key") String apiKey,
                 @Query("type") Config.Type type,
                 @Field("professionalsarena_time_id") int prTimeId,
                 @Field("mobileuser_id") int mobileUserId);

    /**
     * Asynchronous only. It posts the user id and a QR code and expects an array reply, parsed
     * into `SwapQrResponse` entries.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void swapQr(@Query("event") int eventId,
                                   @Query("key") String apiKey,
                                   @Query("type") Config.Type type,
                                   @Field("user_id") String userId,
                                   @Field("qr_code") String qrcode,
                                   Callback<List<SwapQrResponse>> callback);


    /**
     * Asynchronous only. It sends the sender and visitor QR values and a menu string as form
     * fields. Language goes twice: `lang_id` in the query and `lang` in the form body. Both are
     * `int`, so the compiler cannot catch them being swapped.
     */
    @FormUrlEncoded
    @POST("/api.php")
    void logqr(@Query("event") int eventId,
                @Query("key") String apiKey,
                @Query("type") Config.Type type,
                @Query("lang_id") int languageId,
                @Field("senderqr") String senderQr,
                @Field("visitorqr") String visitorQr,
                @Field("menu") String menu,
                @Field("lang") int lang,
                Callback<LogQRResponse> callback);

}
