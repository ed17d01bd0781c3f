/*
 * Lazily creates one instance that holds a Retrofit RestInterface and exposes one method per
 * server call. Calls that return a value block the calling thread. Calls that take a Callback
 * return at once, and Retrofit delivers the result later. Long forms pass the caller's event id,
 * key and type straight through, while short forms supply EVENT_ID, API_KEY, a fixed type and
 * PrefManager values that are read at call time. favourite alone bypasses Retrofit and posts a
 * form through HttpURLConnection.
 */
package hu.caltelix.mostforum.rest;

import com.google.gson.GsonBuilder;

import hu.caltelix.mostforum.Config;
import hu.caltelix.mostforum.TSymphosiumApplication;
import hu.caltelix.mostforum.bl.PrefManager;
import hu.caltelix.mostforum.model.AuctionItem;
import hu.caltelix.mostforum.model.AuctionItemState;
import hu.caltelix.mostforum.model.Conference;
import hu.caltelix.mostforum.model.Contact;
import hu.caltelix.mostforum.model.Exhibitor;
import hu.caltelix.mostforum.model.Expert;
import hu.caltelix.mostforum.model.Guest;
import hu.caltelix.mostforum.model.Location;
import hu.caltelix.mostforum.model.Menu;
import hu.caltelix.mostforum.model.News;
import hu.caltelix.mostforum.model.ProfessionalsArena;
import hu.caltelix.mostforum.model.Program;
import hu.caltelix.mostforum.model.ProgramsExpert;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Singleton over the Retrofit RestInterface. Requests go to Config.SERVER_URL as it is when they
 * are made. The short forms fill in the event, key, language, device and user themselves.
 */
public class RestApiController {
    /**
     * Must match the server's date text, because Gson parses every Date in the responses with it.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Used by every short form; long forms take eventId from their caller instead.
     */
    private static final int EVENT_ID = 244;
    /**
     * Sent as the key parameter by every short form and by favourite.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Sent as the OS parameter in checkMobileVersion.
     */
    private static final String OS = "Android";

    /**
     * Null until the first getInstance call, then kept for the life of the process.
     */
    private static RestApiController mInstance;
    private final RestInterface mRestInterface;

    public static RestApiController getInstance() {
        // Builds the adapter only on the first call; every later call returns the same instance.
        if (mInstance == null) {
            mInstance = new RestApiController();
        }
        return mInstance;
    }

    private RestApiController() {
        // The endpoint is read again for each request instead of being fixed at build time, and
        // the Gson converter uses DATE_FORMAT for Date fields in both directions.
        mRestInterface = new RestAdapter.Builder()
                .setEndpoint(new Endpoint() {
                    @Override
                    public String getUrl() {
                        return Config.SERVER_URL;
                    }

                    @Override
                    public String getName() {
                        return "api";
                    }
                })
                .setConverter(new GsonConverter(new GsonBuilder().setDateFormat(DATE_FORMAT).create()))
                .build()
                .create(RestInterface.class);
    }

    public Conference getConference(int eventId, String apiKey, Config.Type type, int languageId) {
        // Blocks the calling thread; Retrofit 1 reports network or parse failures by throwing
        // RetrofitError.
        return mRestInterface.getConference(eventId, apiKey, type, languageId);
    }

    public List<Menu> getMenuList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getMenuList(eventId, apiKey, type, languageId);
    }

    public List<Room> getRoomList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getRoomList(eventId, apiKey, type, languageId);
    }

    public List<Section> getSectionList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getSectionList(eventId, apiKey, type, languageId);
    }

    public List<Program> getProgramList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getProgramList(eventId, apiKey, type, languageId);
    }

    public List<ProgramsExpert> getProgramsExpertList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getProgramsExpertList(eventId, apiKey, type, languageId);
    }

    public List<Expert> getExpertList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getExpertList(eventId, apiKey, type, languageId);
    }

    public List<Exhibitor> getExhibitorsList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getExhibitorsList(eventId, apiKey, type, languageId);
    }

    public List<Sponsor> getSponsorList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getSponsorList(eventId, apiKey, type, languageId);
    }

    public List<SponsorType> getSponsorTypeList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getSponsorTypeList(eventId, apiKey, type, languageId);
    }

    public List<ProfessionalsArena> getProfessionalsArenaList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getProfessionalsArenaList(eventId, apiKey, type, languageId);
    }

    public List<Location> getLocationList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getLocationList(eventId, apiKey, type, languageId);
    }

    public List<News> getNews(int eventId, String apiKey, int languageId, Config.Type type) {
        // Language comes before type here, the same order the interface call uses.
        return mRestInterface.getNews(eventId, apiKey, languageId, type);
    }

    public List<AuctionItem> getAuctionItemList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getAuctionItemList(eventId, apiKey, type, languageId);
    }

    public List<AuctionItemState> getAuctionItemStateList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getAuctionItemStateList(eventId, apiKey, type, languageId);
    }

    /**
     * The interface takes the language before the type; callers pass them as for the other lists.
     */
    public List<Quiz> getQuizList(int eventId, String apiKey, Config.Type type, int languageId) {
        return mRestInterface.getQuizList(eventId, apiKey, languageId, type);
    }

    public void getGuests(int eventId, String apiKey, Config.Type type, String regId, Callback<List<Guest>> callback) {
        // Returns at once; the guest list arrives through callback.
        mRestInterface.getGuests(eventId, apiKey, type, regId, callback);
    }

    public void getRfidDescription(int eventId, String apiKey, Config.Type type, String regId, Callback<List<Rfid>> callback) {
        mRestInterface.getRfidDescription(eventId, apiKey, type, regId, callback);
    }

    public void getContacts(Config.Type type, Callback<List<Contact>> callback) {
        // The language and event user id are read from PrefManager at call time, so a later login
        // or language change affects the next call.
        mRestInterface.getContacts(EVENT_ID, API_KEY, PrefManager.getInstance().getLanguage(), type,
                PrefManager.getInstance().getEventUserID(), callback);
    }

    public void checkMobileVersion(Config.Type type, Callback<List<VersionResponse>> callback) {
        // Adds the fixed OS string so the server can answer for this platform.
        mRestInterface.checkMobileVersion(EVENT_ID, API_KEY, PrefManager.getInstance().getLanguage(), type, OS, callback);
    }

    public void login(String email, String password, Callback<LoginResponse> callback) {
        // Type is always login; the email and password are passed unchanged.
        mRestInterface.login(EVENT_ID, API_KEY, Config.Type.login, email, password, callback);
    }

    public void qrlogin(String qrcode, String deviceId, String uniqueId, String os, Callback<LoginResponse> callback, int languageId) {
        // Unlike login, this takes the language from the caller, and the callback comes before
        // languageId in this method's parameter list.
        mRestInterface.qrlogin(EVENT_ID, API_KEY, Config.Type.qrlogin, languageId, qrcode, deviceId, uniqueId, os, callback);
    }

    public void mobileRegister(MobileRegisterRequest data, Callback<BaseResponse> callback) {
        mRestInterface.mobileRegister(EVENT_ID, API_KEY, Config.Type.mobileregister, data, callback);
    }

    public void registerToken(int eventId, String apiKey, Config.Type type, String deviceId, String os, String uniqueId,
                              Callback<BaseResponse> callback) {
        mRestInterface.registerToken(eventId, apiKey, type, deviceId, os, uniqueId, callback);
    }

    public void sendFavoriteToServer(Config.Type type, int programId) {
        // The program id is sent as a string and the device id comes from the application class;
        // the caller gets no result, because the response goes to a NullCallback.
        mRestInterface.sendFavoriteToServer(EVENT_ID, API_KEY, PrefManager.getInstance().getLanguage(), type,
                String.valueOf(programId), TSymphosiumApplication.getDeviceId_2(), PrefManager.getInstance().getEventUserID(),
                new NullCallback<BaseResponse>());
    }

    /**
     * Sends the favourite on the calling thread.
     *
     * @return whether the server took it
     */
    public boolean favourite(Program program) throws IOException, JSONException {
        // The query holds the event, key, language and type. The form body built below carries the
        // program, device and user, and only its two string values are URL-encoded.
        URL url = new URL(Config.SERVER_URL + "/api.php?event=" + EVENT_ID + "&key=" + API_KEY + "&lang_id="
                + PrefManager.getInstance().getLanguage() + "&type=" + Config.Type.favourites);
        String form = "program_id=" + program.getId() + "&uniqueID=" + URLEncoder.encode(TSymphosiumApplication.getDeviceId_2(), "UTF-8")
                + "&user_id=" + URLEncoder.encode(PrefManager.getInstance().getEventUserID(), "UTF-8");
        // The connection is opened here but the request is only sent when the streams below are
        // used.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Asking for output makes HttpURLConnection send a POST with the form as its body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body must be written and closed before getInputStream, which commits the request
            // and waits for the reply.
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            // For a 4xx or 5xx reply this throws IOException instead of returning the body.
            InputStream in = connection.getInputStream();
            // The \A delimiter makes the whole stream one token; an empty body makes next() throw
            // NoSuchElementException.
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            // Throws JSONException if the reply is not a JSON object or has no boolean success
            // field.
            return new JSONObject(body).getBoolean("success");
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    public void rate(int eventId, String apiKey, Config.Type type, int programId, String uniqueId, int rate, Callback<BaseResponse> callback) {
        // Both rate overloads add the event user id from PrefManager after the rating value.
        mRestInterface.rate(eventId, apiKey, type, programId, uniqueId, rate, PrefManager.getInstance().getEventUserID(), callback);
    }

    public BaseResponse rate(int eventId, String apiKey, Config.Type type, int programId, String uniqueId, int rate) {
        // Blocking variant: returns the parsed reply on the calling thread, or throws
        // RetrofitError.
        return mRestInterface.rate(eventId, apiKey, type, programId, uniqueId, rate, PrefManager.getInstance().getEventUserID());
    }

    public void question(int eventId, String apiKey, Config.Type type, String question, int programId, String uniqueId,
                         Callback<BaseResponse> callback) {
        // The question text goes to the interface unchanged, together with the program and the
        // unique id.
        mRestInterface.question(eventId, apiKey, type, question, programId, uniqueId, callback);
    }

    public void answer(int eventId, String apiKey, Config.Type type, int questionId, int answerId, String uniqueId,
                       Callback<BaseResponse> callback) {
        // All ids come from the caller; PrefManager is not used.
        mRestInterface.answer(eventId, apiKey, type, questionId, answerId, uniqueId, callback);
    }

    public void quizVote(int quizId, int answer, Callback<QuizVoteResponse> callback) {
        // The current event user id is read from PrefManager when the vote is sent.
        mRestInterface.quizVote(EVENT_ID, API_KEY, Config.Type.quizvote, quizId, answer, PrefManager.getInstance().getEventUserID(), callback);
    }

    public void bid(int eventuserId, int licitItemId, int price, Callback<BaseResponse> callback) {
        // The event user id comes from the caller, not from PrefManager; only the language is read
        // from there.
        mRestInterface.bid(EVENT_ID, API_KEY, Config.Type.bid, PrefManager.getInstance().getLanguage(), eventuserId, licitItemId, price, callback);
    }

    public void reserve(int eventId, String apiKey, Config.Type type, int prTimeId, int mobileUserId, Callback<BaseResponse> callback) {
        // The mobile user id is passed in by the caller; cancelReservation takes the same
        // arguments.
        mRestInterface.reserve(eventId, apiKey, type, prTimeId, mobileUserId, callback);
    }

    public void cancelReservation(int eventId, String apiKey, Config.Type type, int prTimeId, int mobileUserId,
                                  Callback<BaseResponse> callback) {
        mRestInterface.cancelReservation(eventId, apiKey, type, prTimeId, mobileUserId, callback);
    }

    public void swapQr(String qrcode, Callback<List<SwapQrResponse>> callback) {
        // Sends the scanned code together with the current event user id read from PrefManager.
        mRestInterface.swapQr(EVENT_ID, API_KEY, Config.Type.swapqr, PrefManager.getInstance().getEventUserID(), qrcode, callback);
    }

    public void logqr(String senderQr, String visitorQr, String menu, int lang, Callback<LogQRResponse> callback) {
        // lang fills two slots of the interface call: one right after the type and one after menu.
        mRestInterface.logqr(EVENT_ID, API_KEY, Config.Type.logqr, lang, senderQr, visitorQr, menu, lang, callback);
    }
}
