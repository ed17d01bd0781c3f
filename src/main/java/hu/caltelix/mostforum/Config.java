/*
 * Central settings of the app: the backend's base address, feature switches, shared date and time
 * formats, the typefaces used for themed text, and the request type names sent to the server.
 */
package hu.caltelix.mostforum;

import android.graphics.Typeface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Config {

    /**
     * Address of the event's backend; api.php lies under it.
     */
    public static String SERVER_URL = "http://localhost:8080";

    public static final boolean IS_PASSWORD_PROTECTED = true;
    public static final boolean IS_USER_PROTECTED = true;
    public static final boolean IS_SYMPOSIUM = true;
    public static final Boolean IS_ONE_LANGUAGE = Boolean.FALSE;

    /**
     * Four-digit year, then two-digit month and day, joined by hyphens.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * HH is the 24-hour clock, so two in the afternoon formats as 14:00.
     */
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    public static final Typeface TEMATIK_FONT_NORM = Typeface.DEFAULT;
    public static final Typeface TEMATIK_FONT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface TEMATIK_FONT_ULT = Typeface.DEFAULT_BOLD;
    public static final Typeface TEMATIK_FONT_HAL = Typeface.SANS_SERIF;

    /**
     * The "type" value of each api.php request: the constant names are what the server receives.
     */
    public enum Type {
        conference, menu, rooms, mobilesections, programs, programspeakers, speakers, locations, exhibitors, sponsors,
        sponsortypes, news, quizes, licititems, licititemstates, professionalsarena_topics, reserve_professionalsarena,
        cancel_professionalsarena, favourites, rate, question, vote, quizvote, bid, contacts, swapqr, getguests,
        getrfiddesc, pushnotification, mobilversions, login, qrlogin, mobileregister, logqr
    }
}
