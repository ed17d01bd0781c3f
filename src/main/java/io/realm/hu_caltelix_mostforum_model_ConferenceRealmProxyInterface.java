/*
 * Declares the getter and setter pairs through which Realm reads and writes every stored field of
 * a conference on a managed object. Each realmGet$ call reads the current database value, and each
 * realmSet$ call writes it, which on a managed object requires an open write transaction. Most
 * fields are nullable Strings, including several that hold dates, flags and coordinates. Only id
 * and quiz_enabled are primitive ints, isDeleted is a boolean, and Yesno is a reference to another
 * model type.
 */
package io.realm;

import hu.caltelix.mostforum.model.YesNo;

import java.util.Date;

public interface hu_caltelix_mostforum_model_ConferenceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    /**
     * Start and end dates are Strings, unlike created and updated below, so comparing or sorting
     * them needs parsing first.
     */
    public String realmGet$start_date();
    public void realmSet$start_date(String start_date);
    public String realmGet$end_date();
    public void realmSet$end_date(String end_date);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$nameshort();
    public void realmSet$nameshort(String nameshort);
    public String realmGet$lead();
    public void realmSet$lead(String lead);
    public String realmGet$description();
    public void realmSet$description(String description);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$email();
    public void realmSet$email(String email);
    public String realmGet$account_id();
    public void realmSet$account_id(String account_id);
    /**
     * Created and updated are java.util.Date values, so they can be compared directly, unlike the
     * String start and end dates.
     */
    public Date realmGet$created();
    public void realmSet$created(Date created);
    public Date realmGet$updated();
    public void realmSet$updated(Date updated);
    /**
     * Active is a String rather than a boolean, so callers must compare it as text and handle
     * null.
     */
    public String realmGet$active();
    public void realmSet$active(String active);
    public String realmGet$image();
    public void realmSet$image(String image);
    /**
     * Each image size is its own independent String field, so setting one does not update the
     * others.
     */
    public String realmGet$imageurl_270x105();
    public void realmSet$imageurl_270x105(String imageurl_270x105);
    public String realmGet$imageurl_320x105();
    public void realmSet$imageurl_320x105(String imageurl_320x105);
    public String realmGet$imageurl_540x210();
    public void realmSet$imageurl_540x210(String imageurl_540x210);
    public String realmGet$imageurl_640x210();
    public void realmSet$imageurl_640x210(String imageurl_640x210);
    public String realmGet$imageurl_w320();
    public void realmSet$imageurl_w320(String imageurl_w320);
    public String realmGet$imageurl_w640();
    public void realmSet$imageurl_w640(String imageurl_w640);
    /**
     * Icon variants are stored one field per size, each set and read separately, and each may be
     * null.
     */
    public String realmGet$imageurl_icon_favico();
    public void realmSet$imageurl_icon_favico(String imageurl_icon_favico);
    public String realmGet$imageurl_icon_orig();
    public void realmSet$imageurl_icon_orig(String imageurl_icon_orig);
    public String realmGet$imageurl_icon_57x57();
    public void realmSet$imageurl_icon_57x57(String imageurl_icon_57x57);
    public String realmGet$imageurl_icon_72x72();
    public void realmSet$imageurl_icon_72x72(String imageurl_icon_72x72);
    public String realmGet$imageurl_icon_76x76();
    public void realmSet$imageurl_icon_76x76(String imageurl_icon_76x76);
    public String realmGet$imageurl_icon_114x114();
    public void realmSet$imageurl_icon_114x114(String imageurl_icon_114x114);
    public String realmGet$imageurl_icon_120x120();
    public void realmSet$imageurl_icon_120x120(String imageurl_icon_120x120);
    public String realmGet$imageurl_icon_144x144();
    public void realmSet$imageurl_icon_144x144(String imageurl_icon_144x144);
    public String realmGet$imageurl_icon_152x152();
    public void realmSet$imageurl_icon_152x152(String imageurl_icon_152x152);
    public String realmGet$appstore_url();
    public void realmSet$appstore_url(String appstore_url);
    public String realmGet$playstore_url();
    public void realmSet$playstore_url(String playstore_url);
    public String realmGet$marketplace_url();
    public void realmSet$marketplace_url(String marketplace_url);
    public String realmGet$organizer_name();
    public void realmSet$organizer_name(String organizer_name);
    public String realmGet$organizer_url();
    public void realmSet$organizer_url(String organizer_url);
    public String realmGet$location();
    public void realmSet$location(String location);
    public String realmGet$location_address();
    public void realmSet$location_address(String location_address);
    /**
     * Longitude and latitude are Strings and must be parsed before any numeric use; a null or
     * malformed value then fails at parse time.
     */
    public String realmGet$location_long();
    public void realmSet$location_long(String location_long);
    public String realmGet$location_lat();
    public void realmSet$location_lat(String location_lat);
    /**
     * Quiz_enabled is an int rather than a boolean, so any nonzero value is a distinct state that
     * callers must interpret.
     */
    public int realmGet$quiz_enabled();
    public void realmSet$quiz_enabled(int quiz_enabled);
    public String realmGet$ga_webapp_code();
    public void realmSet$ga_webapp_code(String ga_webapp_code);
    public String realmGet$ga_android_code();
    public void realmSet$ga_android_code(String ga_android_code);
    public String realmGet$ga_ios_code();
    public void realmSet$ga_ios_code(String ga_ios_code);
    /**
     * The deletion flag is a primitive boolean that always reads as true or false.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
    public String realmGet$mobile_mainmenu_name();
    public void realmSet$mobile_mainmenu_name(String mobile_mainmenu_name);
    public String realmGet$mobile_quiz_name();
    public void realmSet$mobile_quiz_name(String mobile_quiz_name);
    public String realmGet$mobile_webviewmenu_name();
    public void realmSet$mobile_webviewmenu_name(String mobile_webviewmenu_name);
    public String realmGet$mobile_menu_login();
    public void realmSet$mobile_menu_login(String mobile_menu_login);
    public String realmGet$mobile_menu_professionalsarena();
    public void realmSet$mobile_menu_professionalsarena(String mobile_menu_professionalsarena);
    public String realmGet$mobile_survey();
    public void realmSet$mobile_survey(String mobile_survey);
    public String realmGet$entry_description();
    public void realmSet$entry_description(String entry_description);
    /**
     * Yesno holds a model object reference, so reading it returns that object and it may be null.
     */
    public YesNo realmGet$Yesno();
    public void realmSet$Yesno(YesNo Yesno);

}
