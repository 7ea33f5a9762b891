package it.telronex.fantatennis;

/**
 * Wrapper class for the resources. Holds the resource identifiers produced by compiling the
 * resources of the app project.
 */
public final class R {
  private R() {}

  /** Contains the identifiers of the color resources. */
  public static final class color {
    /** The resource identifier (ID) assigned to the color "black". **/
    public static final int black = 2131034145;
    /** The resource identifier (ID) assigned to the color "purple_200". **/
    public static final int purple_200 = 2131034752;
    /** The resource identifier (ID) assigned to the color "purple_500". **/
    public static final int purple_500 = 2131034753;
    /** The resource identifier (ID) assigned to the color "purple_700". **/
    public static final int purple_700 = 2131034754;
    /** The resource identifier (ID) assigned to the color "pvp_launcher_background". **/
    public static final int pvp_launcher_background = 2131034755;
    /** The resource identifier (ID) assigned to the color "teal_200". **/
    public static final int teal_200 = 2131034768;
    /** The resource identifier (ID) assigned to the color "teal_700". **/
    public static final int teal_700 = 2131034769;
    /** The resource identifier (ID) assigned to the color "white". **/
    public static final int white = 2131034774;

    private color() {}
  }

  /** Contains the identifiers of the drawable resources. */
  public static final class drawable {
    /** The resource identifier (ID) assigned to the drawable "ic_launcher_background". **/
    public static final int ic_launcher_background = 2131165349;
    /** The resource identifier (ID) assigned to the drawable "ic_launcher_foreground". **/
    public static final int ic_launcher_foreground = 2131165350;
    /** The resource identifier (ID) assigned to the drawable "pvp_launcher_background". **/
    public static final int pvp_launcher_background = 2131165430;

    private drawable() {}
  }

  /** Contains the identifiers of the id resources. */
  public static final class id {
    /** The resource identifier (ID) assigned to the id "back_btn". **/
    public static final int back_btn = 2131230827;
    /** The resource identifier (ID) assigned to the id "countryPicker". **/
    public static final int countryPicker = 2131230882;
    /** The resource identifier (ID) assigned to the id "create". **/
    public static final int create = 2131230885;
    /** The resource identifier (ID) assigned to the id "email_edt_text". **/
    public static final int email_edt_text = 2131230929;
    /** The resource identifier (ID) assigned to the id "gain". **/
    public static final int gain = 2131230963;
    /** The resource identifier (ID) assigned to the id "login_btn". **/
    public static final int login_btn = 2131231015;
    /** The resource identifier (ID) assigned to the id "logout_btn". **/
    public static final int logout_btn = 2131231016;
    /** The resource identifier (ID) assigned to the id "pass_edt_text". **/
    public static final int pass_edt_text = 2131231112;
    /** The resource identifier (ID) assigned to the id "password_edt_text". **/
    public static final int password_edt_text = 2131231113;
    /** The resource identifier (ID) assigned to the id "player". **/
    public static final int player = 2131231120;
    /** The resource identifier (ID) assigned to the id "progress". **/
    public static final int progress = 2131231125;
    /** The resource identifier (ID) assigned to the id "rank". **/
    public static final int rank = 2131231129;
    /** The resource identifier (ID) assigned to the id "reset_pass_btn". **/
    public static final int reset_pass_btn = 2131231133;
    /** The resource identifier (ID) assigned to the id "reset_pass_tv". **/
    public static final int reset_pass_tv = 2131231134;
    /** The resource identifier (ID) assigned to the id "signup_btn". **/
    public static final int signup_btn = 2131231188;
    /** The resource identifier (ID) assigned to the id "tournaments". **/
    public static final int tournaments = 2131231261;
    /** The resource identifier (ID) assigned to the id "tvText". **/
    public static final int tvText = 2131231276;
    /** The resource identifier (ID) assigned to the id "update_pass_btn". **/
    public static final int update_pass_btn = 2131231282;

    private id() {}
  }

  /** Contains the identifiers of the layout resources. */
  public static final class layout {
    /** The resource identifier (ID) assigned to the layout "activity_create_player". **/
    public static final int activity_create_player = 2131427356;
    /** The resource identifier (ID) assigned to the layout "activity_forgot_password". **/
    public static final int activity_forgot_password = 2131427357;
    /** The resource identifier (ID) assigned to the layout "activity_login". **/
    public static final int activity_login = 2131427358;
    /** The resource identifier (ID) assigned to the layout "activity_main". **/
    public static final int activity_main = 2131427359;
    /** The resource identifier (ID) assigned to the layout "activity_signup". **/
    public static final int activity_signup = 2131427360;
    /** The resource identifier (ID) assigned to the layout "activity_update_password". **/
    public static final int activity_update_password = 2131427361;

    private layout() {}
  }

  /** Contains the identifiers of the mipmap resources. */
  public static final class mipmap {
    /** The resource identifier (ID) assigned to the mipmap "ic_launcher". **/
    public static final int ic_launcher = 2131558400;
    /** The resource identifier (ID) assigned to the mipmap "ic_launcher_round". **/
    public static final int ic_launcher_round = 2131558401;
    /** The resource identifier (ID) assigned to the mipmap "pvp_launcher". **/
    public static final int pvp_launcher = 2131558402;
    /** The resource identifier (ID) assigned to the mipmap "pvp_launcher_foreground". **/
    public static final int pvp_launcher_foreground = 2131558403;
    /** The resource identifier (ID) assigned to the mipmap "pvp_launcher_round". **/
    public static final int pvp_launcher_round = 2131558404;

    private mipmap() {}
  }

  /** Contains the identifiers of the string resources. */
  public static final class string {
    /** The resource identifier (ID) assigned to the string "app_name". **/
    public static final int app_name = 2131755036;
    /** The resource identifier (ID) assigned to the string "back". **/
    public static final int back = 2131755038;
    /** The resource identifier (ID) assigned to the string "create". **/
    public static final int create = 2131755326;
    /** The resource identifier (ID) assigned to the string "create_player". **/
    public static final int create_player = 2131755327;
    /** The resource identifier (ID) assigned to the string "default_web_client_id". **/
    public static final int default_web_client_id = 2131755330;
    /** The resource identifier (ID) assigned to the string "email_hint". **/
    public static final int email_hint = 2131755333;
    /** The resource identifier (ID) assigned to the string "favorite_surface". **/
    public static final int favorite_surface = 2131755343;
    /** The resource identifier (ID) assigned to the string "firebase_database_url". **/
    public static final int firebase_database_url = 2131755345;
    /** The resource identifier (ID) assigned to the string "gcm_defaultSenderId". **/
    public static final int gcm_defaultSenderId = 2131755346;
    /** The resource identifier (ID) assigned to the string "get_password_link". **/
    public static final int get_password_link = 2131755347;
    /** The resource identifier (ID) assigned to the string "google_api_key". **/
    public static final int google_api_key = 2131755348;
    /** The resource identifier (ID) assigned to the string "google_app_id". **/
    public static final int google_app_id = 2131755349;
    /** The resource identifier (ID) assigned to the string "google_crash_reporting_api_key". **/
    public static final int google_crash_reporting_api_key = 2131755350;
    /** The resource identifier (ID) assigned to the string "google_storage_bucket". **/
    public static final int google_storage_bucket = 2131755351;
    /** The resource identifier (ID) assigned to the string "help_draw". **/
    public static final int help_draw = 2131755352;
    /** The resource identifier (ID) assigned to the string "help_match". **/
    public static final int help_match = 2131755353;
    /** The resource identifier (ID) assigned to the string "help_preregistration". **/
    public static final int help_preregistration = 2131755354;
    /** The resource identifier (ID) assigned to the string "help_registration". **/
    public static final int help_registration = 2131755355;
    /** The resource identifier (ID) assigned to the string "help_strategy". **/
    public static final int help_strategy = 2131755356;
    /** The resource identifier (ID) assigned to the string "help_team". **/
    public static final int help_team = 2131755357;
    /** The resource identifier (ID) assigned to the string "login_btn". **/
    public static final int login_btn = 2131755363;
    /** The resource identifier (ID) assigned to the string "logout". **/
    public static final int logout = 2131755364;
    /** The resource identifier (ID) assigned to the string "nation". **/
    public static final int nation = 2131755460;
    /** The resource identifier (ID) assigned to the string "new_password". **/
    public static final int new_password = 2131755465;
    /** The resource identifier (ID) assigned to the string "password_hint". **/
    public static final int password_hint = 2131755476;
    /** The resource identifier (ID) assigned to the string "player_name". **/
    public static final int player_name = 2131755482;
    /** The resource identifier (ID) assigned to the string "project_id". **/
    public static final int project_id = 2131755483;
    /** The resource identifier (ID) assigned to the string "signup_btn". **/
    public static final int signup_btn = 2131755500;
    /** The resource identifier (ID) assigned to the string "title_activity_first_round". **/
    public static final int title_activity_first_round = 2131755505;
    /** The resource identifier (ID) assigned to the string "title_activity_manage_tournament". **/
    public static final int title_activity_manage_tournament = 2131755506;
    /** The resource identifier (ID) assigned to the string "title_activity_register". **/
    public static final int title_activity_register = 2131755507;
    /** The resource identifier (ID) assigned to the string "title_activity_strategy". **/
    public static final int title_activity_strategy = 2131755508;
    /** The resource identifier (ID) assigned to the string "title_activity_tournament_details". **/
    public static final int title_activity_tournament_details = 2131755509;
    /** The resource identifier (ID) assigned to the string "title_activity_tournament_list". **/
    public static final int title_activity_tournament_list = 2131755510;
    /** The resource identifier (ID) assigned to the string "title_draw". **/
    public static final int title_draw = 2131755511;
    /** The resource identifier (ID) assigned to the string "title_match". **/
    public static final int title_match = 2131755512;
    /** The resource identifier (ID) assigned to the string "title_preregistration". **/
    public static final int title_preregistration = 2131755513;
    /** The resource identifier (ID) assigned to the string "title_registration". **/
    public static final int title_registration = 2131755514;
    /** The resource identifier (ID) assigned to the string "title_strategy". **/
    public static final int title_strategy = 2131755515;
    /** The resource identifier (ID) assigned to the string "title_team". **/
    public static final int title_team = 2131755516;
    /** The resource identifier (ID) assigned to the string "tournaments". **/
    public static final int tournaments = 2131755517;
    /** The resource identifier (ID) assigned to the string "update_pass". **/
    public static final int update_pass = 2131755518;

    private string() {}
  }

  /** Contains the identifiers of the style resources. */
  public static final class style {
    /** The resource identifier (ID) assigned to the style "MainPlayerText". **/
    public static final int MainPlayerText = 2131820831;
    /** The resource identifier (ID) assigned to the style "Theme.FantaTennis". **/
    public static final int Theme_FantaTennis = 2131821084;

    private style() {}
  }

  /** Contains the identifiers of the xml resources. */
  public static final class xml {
    /** The resource identifier (ID) assigned to the xml "backup_rules". **/
    public static final int backup_rules = 2131951616;
    /** The resource identifier (ID) assigned to the xml "data_extraction_rules". **/
    public static final int data_extraction_rules = 2131951617;

    private xml() {}
  }
}
