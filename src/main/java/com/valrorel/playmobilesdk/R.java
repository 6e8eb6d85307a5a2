package com.valrorel.playmobilesdk;

import android.content.Context;

import com.evvinex.playparksdk.PPSWebViewActivity;

/**
 * Has all the resources used.
 *
 */
public final class R {
	private static int getResourcesId(String resName, String resType) {
		Context appContext = PPSWebViewActivity.context;
		return appContext.getResources().getIdentifier(resName, resType, appContext.getPackageName());
	}

	public static final class attr {

	}

	public static final class color {

		/**
		 * A dimmed shade of gray.
		 */
		public static final int dimmer_gray = getResourcesId("dimmer_gray", "color");

		/**
		 * A dimmed shade of black.
		 */
		public static final int dimmer_black = getResourcesId("dimmer_black", "color");

		/**
		 * A transparent shade of black.
		 */
		public static final int alpha_black = getResourcesId("alpha_black", "color");

		/**
		 * Transparent color.
		 */
		public static final int transparent = getResourcesId("transparent", "color");

		/**
		 * The default color of the ActionBar.
		 */
		public static final int pps_action_bar = getResourcesId("pps_action_bar", "color");

		/**
		 * Leaf green color.
		 */
		public static final int leaf = getResourcesId("leaf", "color");

		/**
		 * Dark gray.
		 */
		public static final int dark_gray = getResourcesId("dark_gray", "color");

		/**
		 * Dark brown.
		 */
		public static final int dark_brown = getResourcesId("dark_brown", "color");

		/**
		 * Dark orange.
		 */
		public static final int dark_orange = getResourcesId("dark_orange", "color");

		/**
		 * Just plain green.
		 */
		public static final int green = getResourcesId("green", "color");

		/**
		 * Just plain maroon.
		 */
		public static final int maroon = getResourcesId("maroon", "color");

		/**
		 * Just plain red.
		 */
		public static final int red = getResourcesId("red", "color");

		/**
		 * Just plain black.
		 */
		public static final int black = getResourcesId("black", "color");

		/**
		 * Just plain yellow.
		 */
		public static final int yellow = getResourcesId("yellow", "color");

		/**
		 * Just plain white.
		 */
		public static final int white = getResourcesId("white", "color");

		/**
		 * Just plain gray.
		 */
		public static final int gray = getResourcesId("gray", "color");

		/**
		 * Just plain silver.
		 */
		public static final int silver = getResourcesId("silver", "color");

		/**
		 * Just plain fuchsia.
		 */
		public static final int fuchsia = getResourcesId("fuchsia", "color");

		/**
		 * Just plain purple.
		 */
		public static final int purple = getResourcesId("purple", "color");

		/**
		 * Just plain lime.
		 */
		public static final int lime = getResourcesId("lime", "color");

		/**
		 * Just plain navy.
		 */
		public static final int navy = getResourcesId("navy", "color");

		/**
		 * Just plain blue.
		 */
		public static final int blue = getResourcesId("blue", "color");

		/**
		 * Just plain teal.
		 */
		public static final int teal = getResourcesId("teal", "color");

		/**
		 * Just plain aqua.
		 */
		public static final int aqua = getResourcesId("aqua", "color");

		/**
		 * Just plain olive.
		 */
		public static final int olive = getResourcesId("olive", "color");

		/**
		 * Just plain orange.
		 */
		public static final int orange = getResourcesId("orange", "color");

	}

	public static final class dimen {

		/**
		 * The default height of the ActionBar.
		 */
		public static final int pps_action_bar_size = getResourcesId("pps_action_bar_size", "dimen");

		/**
		 * The default minimum width of the action buttons.
		 */
		public static final int pps_action_button_min_width = getResourcesId("pps_action_button_min_width", "dimen");

		/**
		 * The paddings of the left and right sides of action buttons.
		 */
		public static final int pps_action_button_padding_rl = getResourcesId("pps_action_button_padding_rl", "dimen");
	}

	public static final class drawable {

		/**
		 * The default launcher icon.
		 */
		public static final int ic_launcher = getResourcesId("ic_launcher", "drawable");

		/**
		 * The button for closing the WebView at the ActionBar.
		 */
		public static final int pps_close_button = getResourcesId("pps_close_button", "drawable");

		/**
		 * The selected button for closing the WebView at the ActionBar.
		 */
		public static final int pps_close_button_pressed = getResourcesId("pps_close_button_pressed", "drawable");

		/**
		 * The selector for the close button.
		 */
		public static final int pps_close_button_selector = getResourcesId("pps_close_button_selector", "drawable");
	}

	public static final class id {

		public static final int BindAccount = getResourcesId("BindAccount", "id");
		public static final int Login = getResourcesId("Login", "id");
		public static final int Init = getResourcesId("Init", "id");

		/**
		 * Action bar title
		 */
		public static final int action_bar_title_text_view = getResourcesId("action_bar_title_text_view", "id");

		/**
		 * The close button in the ActionBar.
		 */
		public static final int close_button = getResourcesId("close_button", "id");

		/**
		 * The container of the action bar mode option.
		 */
		public static final int container = getResourcesId("container", "id");

		/**
		 * The main WebView in the WebViewActivity.
		 */
		public static final int web_view = getResourcesId("web_view", "id");

	}

	public static final class layout {

		/**
		 * The layout file for the WebViewActivity.
		 */
		public static final int pps_activity_web_view = getResourcesId("pps_activity_web_view", "layout");
	}

	public static final class string {

		/**
		 * The action bar title used by the Bind Account Mode.
		 */
		public static final int pps_action_mode_bind_account = getResourcesId("pps_action_mode_bind_account", "string");

		/**
		 * The action bar title used by the Login Mode.
		 */
		public static final int pps_action_mode_login = getResourcesId("pps_action_mode_login", "string");

		/**
		 * The action bar title used by the Payment Mode.
		 */
		public static final int pps_action_mode_payment = getResourcesId("pps_action_mode_payment", "string");

		/**
		 * The action bar title used by the Switch Account Mode.
		 */
		public static final int pps_action_mode_switch_account = getResourcesId("pps_action_mode_switch_account",
				"string");

		/**
		 * The action bar title used by the Wallet Payment Mode.
		 */
		public static final int pps_action_mode_wallet_payment = getResourcesId("pps_action_mode_wallet_payment",
				"string");

		/**
		 * The action bar title used by the Web Top Up Mode.
		 */
		public static final int pps_action_mode_web_top_up = getResourcesId("pps_action_mode_web_top_up", "string");

		/**
		 * The content description defined for this PlayPark SDK Plug-in.
		 */
		public static final int pps_content_desc = getResourcesId("pps_content_desc", "string");

		/**
		 * The content description of the close button.
		 */
		public static final int pps_content_desc_close_button = getResourcesId("pps_content_desc_close_button", "string");

		/**
		 * The dialog message to inform the user that the action mode is invalid.
		 */
		public static final int pps_dialog_invalid_action_mode_message = getResourcesId(
				"pps_dialog_invalid_action_mode_message", "string");

		/**
		 * The dialog title of the dialog used to inform the user that the action mode is invalid.
		 */
		public static final int pps_dialog_invalid_action_mode_title = getResourcesId(
				"pps_dialog_invalid_action_mode_title", "string");

		/**
		 * The dialog message to inform the user that the input config is invalid.
		 */
		public static final int pps_dialog_invalid_config_message = getResourcesId("pps_dialog_invalid_config_message",
				"string");

		/**
		 * The dialog title of the dialog used to inform the user that the input config is invalid.
		 */
		public static final int pps_dialog_invalid_config_title = getResourcesId("pps_dialog_invalid_config_title",
				"string");

		/**
		 * The dialog message to inform the user that the PlayPark SDK cannot load the page requested.
		 */
		public static final int pps_dialog_loading_failed_message = getResourcesId("pps_dialog_loading_failed_message",
				"string");

		/**
		 * The dialog title of the dialog used to inform the user that the PlayPark SDK cannot load the page requested.
		 */
		public static final int pps_dialog_loading_failed_title = getResourcesId("pps_dialog_loading_failed_title",
				"string");

		/**
		 * The message to inform the user that there is no available internet connection.
		 */
		public static final int pps_no_internet_connection = getResourcesId("pps_no_internet_connection_message",
				"string");

		/**
		 * The dialog message of the dialog used to inform the user that there is no available internet connection.
		 */
		public static final int pps_no_internet_connection_message = getResourcesId(
				"pps_no_internet_connection_message", "string");

		/**
		 * The dialog title of the dialog used to inform the user that there is no available internet connection.
		 */
		public static final int pps_no_internet_connection_title = getResourcesId("pps_no_internet_connection_title",
				"string");

		/**
		 * The default message of the progress dialog used when the PlayPark SDK is trying to load a page.
		 */
		public static final int pps_progress_message = getResourcesId("pps_progress_message", "string");

		/**
		 * The default title of the progress dialog used when the PlayPark SDK is trying to load a page.
		 */
		public static final int pps_progress_title = getResourcesId("pps_progress_title", "string");

		/**
		 * The title of the button to retry loading the page requested.
		 */
		public static final int pps_retry_button = getResourcesId("pps_retry_button", "string");

		/**
		 * The timeout error message.
		 */
		public static final int pps_timeout = getResourcesId("pps_timeout", "string");

		/**
		 * The default value of the callback's info for login requests that are made without calling initLogin first.
		 */
		public static final int pps_uninitialized_sdk_login = getResourcesId("pps_uninitialized_sdk_login", "string");

		/**
		 * The default value of the callback's info for payment requests that are made without calling initPayment first.
		 */
		public static final int pps_uninitialized_sdk_payment = getResourcesId("pps_uninitialized_sdk_payment",
				"string");

		/**
		 * The default value of the callback's info for wallet payment requests that are made without calling
		 * initWalletPayment first.
		 */
		public static final int pps_uninitialized_sdk_wallet_payment = getResourcesId(
				"pps_uninitialized_sdk_wallet_payment", "string");

		/**
		 * The callback message to inform the callback that the current request has been cancelled by the user.
		 */
		public static final int pps_user_cancelled = getResourcesId("pps_user_cancelled", "string");

		/**
		 * The application name.
		 */
		public static final int app_name = getResourcesId("app_name", "string");

	}

	public static final class style {

		/**
		 * The base application theme.
		 */
		public static final int AppBaseTheme = getResourcesId("AppBaseTheme", "style");

		/**
		 * The default application theme.
		 */
		public static final int AppTheme = getResourcesId("AppTheme", "style");

		/**
		 * Theme for the WebViewActivity.
		 */
		public static final int FullScreenTheme = getResourcesId("FullScreenTheme", "style");

		/**
		 * Title TextView styling.
		 */
		public static final int PPS_ActionBar_TitleText = getResourcesId("PPS_ActionBar_TitleText", "style");
	}

}
