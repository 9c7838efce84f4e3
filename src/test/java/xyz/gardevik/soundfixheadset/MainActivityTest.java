/*
 * Drives MainActivity under Robolectric and checks what the user sees and what the app starts: the
 * start screen and first-launch popup, drawer navigation, the audio fixes, link and battery
 * intents, and when the interstitial shows. Most tests launch a fresh activity through launch(),
 * act by finding views by their text and clicking them, and idle the main looper after each step
 * so that posted work, such as the ad load, has run before asserting. Shared preferences persist
 * across launches within one test, and popupShowsUntilAgreed relies on that.
 */
package xyz.gardevik.soundfixheadset;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a2.o2_2;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import app.context.ContextElementCastException;
import app.state.TextViewModel;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible. Idling afterwards
        // runs work posted to the main looper during start-up, which in the ads stub includes
        // delivering the loaded interstitial.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The last shown view whose text holds the given one, or null. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive substring test, so several views can match one text and
        // the last one in traversal order is taken.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void click(MainActivity activity, String text) {
        // When no view matches, withText gives null and the click fails with a
        // NullPointerException. Idling afterwards lets work the click handler posted, such as a
        // toast or an ad load, finish.
        withText(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The drawer is opened first because the DrawerLayout stub keeps a closed drawer GONE, and
     * findViewsWithText does not descend into children that are not visible, so its rows could not
     * be found.
     */
    private static void chooseInDrawer(MainActivity activity, String label) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).a();
        click(activity, label);
    }

    private static int shownDialogs() {
        // Counts every dialog shown so far in the test, popup included; tests compare it before
        // and after an action to tell whether an interstitial appeared.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    @Config(qualifiers = "night")
    public void startShowsLightHomeScreenInitialisesAdsAndShowsPopup() {
        MainActivity activity = launch();
        // The night qualifier puts the device in night mode, yet the activity must report night
        // off, so light mode is forced before the screen is built.
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Home", toolbar.getTitle());
        assertNotNull(withText(activity.getWindow().getDecorView(), "Selected Option : None"));
        // In the o2_2 stub, e marks initialisation done and a holds listeners still waiting; an
        // empty list shows the waiting callbacks were run and cleared.
        assertTrue(o2_2.c().e);
        assertTrue(o2_2.c().a.isEmpty());
        assertNotNull(activity.interstitialAd);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void popupShowsUntilAgreed() {
        MainActivity activity = launch();
        // The assertion below expects activity.prefs to see the flag that the Agree handler
        // commits.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.prefs.getBoolean("isPopupAgree", false));
        int shown = shownDialogs();
        // The second launch finds the flag already set and must add no dialog at all.
        launch();
        assertEquals(shown, shownDialogs());
    }

    @Test
    public void drawerShowsChosenScreenChecksItemAndCloses() {
        MainActivity activity = launch();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Each row pairs a drawer label with a button text found only on that destination's
        // screen; ids gives the matching menu item in the same order.
        String[][] choices = {{"About us", "YouTube Channel"}, {"How it works", "Watch Video"}};
        int[] ids = {R.id.nav_aboutus, R.id.nav_howitworks};
        for (int i = 0; i < ids.length; i++) {
            chooseInDrawer(activity, choices[i][0]);
            // The stub Toolbar is the framework Toolbar installed as the action bar, so the title
            // is read through getActionBar().
            assertEquals(choices[i][0], activity.getActionBar().getTitle());
            assertNotNull(withText(activity.getWindow().getDecorView(), choices[i][1]));
            assertTrue(drawer.getMenu().findItem(ids[i]).isChecked());
            // GONE shows the drawer closed after the choice, since that is how the DrawerLayout
            // stub hides it.
            assertEquals(View.GONE, drawer.getVisibility());
        }
    }

    @Test
    public void toolbarHomeButtonOpensDrawerOnTopLevelScreen() {
        MainActivity activity = launch();
        // clickMenuItem must report the home item as handled and leave the drawer shown.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void fixesAndResetSetAudioRoutingTextAndToast() {
        MainActivity activity = launch();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        TextView selected = activity.findViewById(R.id.selectOptionTextView);
        // Bluetooth SCO is turned on first so that the Headphone Fix step can show it being
        // switched off.
        audio.setBluetoothScoOn(true);
        click(activity, "Headphone Fix");
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());
        assertEquals("Selected Option : Headphone Fix", selected.getText().toString());
        assertEquals(Color.GREEN, selected.getCurrentTextColor());
        assertEquals("Headphone Fix Applied Successfully!", ShadowToast.getTextOfLatestToast());

        click(activity, "Speaker Fix");
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals("Selected Option : Speaker Fix", selected.getText().toString());
        assertEquals("Speaker Fix Applied Successfully!", ShadowToast.getTextOfLatestToast());

        click(activity, "Reset");
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals("Selected Option : None (Reset Clicked)", selected.getText().toString());
        assertEquals(Color.RED, selected.getCurrentTextColor());
        // Only the start of the reset toast is fixed, so the text after it is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Default Settings Applied."));
    }

    @Test
    public void linkButtonsAndPrivacyPolicyStartTheirIntents() {
        MainActivity activity = launch();
        click(activity, "Remove Ads");
        assertView(activity, "https://play.google.com/store/apps/details?id=com.example.soundfixheadsetpro");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Privacy Policy sits in the toolbar's menu rather than in a visible view, so it is
        // triggered by its id instead of by text.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.PrivacyPolicy, 0));
        assertView(activity, "https://www.apps.example/privacypolicy-headsetfix");

        chooseInDrawer(activity, "How it works");
        click(activity, "Watch Video");
        assertView(activity, "https://video.example/redirect/YT_Video");

        chooseInDrawer(activity, "About us");
        click(activity, "YouTube Channel");
        assertView(activity, "https://www.youtube.com/examplechannel");
        click(activity, "Email Us");
        // The email button starts a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
    }

    private static void assertView(MainActivity activity, String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls must follow
        // the order in which the app started activities.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void batteryButtonOpensSettingsUntilExempt() {
        MainActivity activity = launch();
        click(activity, "Battery Settings");
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // Marking the package exempt through the PowerManager shadow makes the next click start
        // nothing and show a toast instead.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        click(activity, "Battery Settings");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Battery optimization already Disabled"));
    }

    /**
     * Instrumenting the app's package lets Robolectric route its System.currentTimeMillis calls to
     * the shadow clock, so SystemClock.setCurrentTimeMillis moves the time the app reads.
     */
    @Test
    @Config(instrumentedPackages = "xyz.gardevik")
    public void interstitialShowsOnceThenWaitsAndCountsTheWindow() {
        SystemClock.setCurrentTimeMillis(43_000_000); // 11:56:40 UTC
        MainActivity activity = launch();
        int shown = shownDialogs();
        click(activity, "Headphone Fix");
        // Exactly one new dialog appears: the first fix shows the interstitial and stores a
        // non-empty LastShownAdTime and a count of 1.
        assertEquals(shown + 1, shownDialogs());
        assertFalse(activity.prefs.getString("LastShownAdTime", "").isEmpty());
        assertEquals(1, activity.prefs.getInt("Saved24hrAdCount", 0));
        click(activity, "Speaker Fix");
        // A second fix at the same clock time shows nothing new.
        assertEquals(shown + 1, shownDialogs());
        // 400,000 ms later, at 12:03:20 UTC, the third click must show a second ad.
        SystemClock.setCurrentTimeMillis(43_400_000); // past noon
        click(activity, "Reset");
        assertEquals(shown + 2, shownDialogs());
    }

    @Test
    public void interstitialStopsAtTenCountedInTheWindow() {
        MainActivity activity = launch();
        // A stored count of 10 on its own blocks the ad on the next fix; this test leaves the
        // clock alone.
        activity.prefs.edit().putInt("Saved24hrAdCount", 10).commit();
        int shown = shownDialogs();
        click(activity, "Headphone Fix");
        assertEquals(shown, shownDialogs());
    }

    @Test
    public void unparsableStoredTimeFallsBackToEveryThirdCall() {
        MainActivity activity = launch();
        activity.prefs.edit().putString("Lastsaved24hrAdCountTime", "not a time").commit();
        // expected holds running totals: one ad on the first Reset, none on the second or third,
        // and another on the fourth.
        int[] expected = {1, 1, 1, 2};
        int shown = shownDialogs();
        for (int count : expected) {
            click(activity, "Reset");
            assertEquals(shown + count, shownDialogs());
        }
    }

    @Test
    public void dismissingTheAdClearsItAndLoadsTheNext() {
        MainActivity activity = launch();
        click(activity, "Headphone Fix");
        Object shownAd = activity.interstitialAd;
        Dialog ad = ShadowDialog.getLatestDialog();
        // Dismissing the ad dialog fires the full-screen callback, and idling runs the posted
        // reload, so a different ad object must then be held.
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        assertNotSame(shownAd, activity.interstitialAd);
    }

    @Test
    public void modelAndCastExceptionConstruct() {
        // Only construction is checked here: the model's text is present and the exception carries
        // its fixed message.
        assertNotNull(new TextViewModel().text);
        ClassCastException error = new ContextElementCastException();
        assertEquals("null cannot be cast to non-null type kotlin.coroutines.CoroutineContext.Element", error.getMessage());
    }
}
