/*
 * Runs the app's main screen. It forces night mode off, starts ad initialization, loads an
 * interstitial ad, wires the toolbar and navigation drawer to the NavController, and shows a
 * first-launch popup until the user agrees. The audio handlers change the AudioManager mode and
 * speaker or Bluetooth SCO routing, update the status TextView, show a toast, then call
 * showInterstitialAd. showInterstitialAd limits ads using timestamps and a counter in
 * SharedPreferences. interstitialAd is shared by the load callbacks, AdDismissCallback and the
 * show path. onCreate must run first, because it sets prefs, audioManager and appBarConfiguration,
 * which the later methods read.
 */
package xyz.gardevik.soundfixheadset;

import a2.k2_2;
import a2.l2_2;
import a2.m_2;
import a2.n2_2;
import a2.o2_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.i_2;
import androidx.navigation.j_2;
import androidx.navigation.k;
import androidx.navigation.q_2;

import c.f;
import c.h_2;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

import s0.c_2;
import s0.d_2;
import s0.e_2;

import z2.dz;
import z2.f70;
import z2.fr;
import z2.n70;
import z2.up;

public class MainActivity extends f {
    /**
     * Stays null until onCreate opens the private preferences file; showInterstitialAd and the
     * popup check both read from it.
     */
    public SharedPreferences prefs = null;
    /**
     * Set in onCreate; the click handlers call it inside try blocks, so a failure there only ends
     * up in their catch branches.
     */
    public AudioManager audioManager;
    /**
     * Built in onCreate from the top-level destination ids and the drawer; r() reads its id set
     * (a) and its openable layout (b).
     */
    public c_2 appBarConfiguration;
    /**
     * Grows by one on each showInterstitialAd call made while an ad is loaded, whether it is shown
     * or not. It only matters when date handling throws: then counts 0, 3, 6 allow an ad and 1, 2,
     * 4, 5 do not.
     */
    public int adCounter = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        //forcing Night Mode = OFF
        //create instance of shared preferences
        prefs = getSharedPreferences("xyz.gardevik.soundfixheadset", Context.MODE_PRIVATE);
        // h_2.i is compared with UiModeManager.MODE_NIGHT_NO, so the delegates are only walked
        // when the stored value actually changes.
        int currentNightMode = h_2.i;
        if (currentNightMode != UiModeManager.MODE_NIGHT_NO) {
            // Set before super.onCreate, so the value is already in place when the activity's own
            // setup runs.
            h_2.i = UiModeManager.MODE_NIGHT_NO;
            // apply the new default night mode to every active delegate
            synchronized (h_2.k) {
                // The set holds weak references; entries whose delegate was collected return null
                // and are skipped, not removed.
                Iterator<WeakReference<h_2>> iterator = h_2.j.iterator();
                while (iterator.hasNext()) {
                    h_2 delegate = iterator.next().get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        y1.b_2 initializationListener = new InitializationListener();
        // The state checks run inside settingManager.b's lock, so two overlapping onCreate calls
        // cannot both take the first-time branch.
        o2_2 settingManager = o2_2.c();
        synchronized (settingManager.b) {
            // When d is already true an earlier start is in progress, so the listener is only
            // queued in list a.
            if (settingManager.d) {
                o2_2.c().a.add(initializationListener);
            } else if (settingManager.e) {
                // When e is set, b() is called and this listener is not added to the list.
                settingManager.b();
            } else {
                // d is set before the setup calls, so a RemoteException below still leaves the
                // start marked as begun; the exception is only logged.
                settingManager.d = true;
                o2_2.c().a.add(initializationListener);
                try {
                    settingManager.f(this);
                    settingManager.c.G1(new n2_2(settingManager));
                    settingManager.c.q1(new dz());
                    settingManager.f.getClass();
                    settingManager.f.getClass();
                } catch (RemoteException e) {
                    n70.h("MobileAdsSettingManager initialization failed", e);
                }
                up.c(this);
                // Both branches need up.D7 to be true through m_2.d.c; with fr.a they use executor
                // f70.a, with fr.b executor f70.b. Otherwise e(this, listener) runs inline on the
                // UI thread.
                if ((Boolean) fr.a.e()
                        && (Boolean) m_2.d.c.a(up.D7)) {
                    n70.b("Initializing on bg thread");
                    f70.a.execute(new k2_2(settingManager, this, initializationListener));
                } else if ((Boolean) fr.b.e()
                        && (Boolean) m_2.d.c.a(up.D7)) {
                    f70.b.execute(new l2_2(settingManager, this, initializationListener));
                } else {
                    n70.b("Initializing on calling thread");
                    settingManager.e(this, initializationListener);
                }
            }
        }
        // Requested right after initialization starts, whichever thread that initialization runs
        // on.
        loadInterstitialAd();

        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        o().w(toolbar);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        int[] menuIds = new int[]{R.id.nav_home, R.id.nav_howitworks, R.id.nav_aboutus};
        // This set marks which destinations r() treats as top level, where the up action opens the
        // drawer instead of navigating.
        Set<Integer> topLevelDestinationIds = new HashSet<>();
        for (int id : menuIds) {
            topLevelDestinationIds.add(id);
        }
        this.appBarConfiguration = new c_2(topLevelDestinationIds, drawer);
        NavController navController = q_2.a(this);
        // keep the toolbar and the drawer menu in sync with the current destination
        navController.a(new s0.b_2(this, this.appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        navController.a(new e_2(new WeakReference<>(navigationView), navController));
        //displays popup
        try{
            // The popup keeps showing on every launch until "isPopupAgree" is true; any exception
            // is swallowed so the screen still opens.
            if(!prefs.getBoolean("isPopupAgree", false)) {
                new u4.FirstLaunchPopup(this).dialog.show();
            }
        } catch (Exception e) {}
    }
    /**
     * Null until a load succeeds; cleared on load failure and by AdDismissCallback, which then
     * requests a new ad.
     */
    public d2.a_2 interstitialAd;
    @Override
    public final boolean r() {
        // Handles the toolbar up action: open the drawer, rebuild the task on a parent graph, pop
        // the back stack, or fall back to the superclass.
        NavController navController = q_2.a(this);
        l0.c_2 openableLayout = this.appBarConfiguration.b;
        j_2 currentDestination = navController.d();
        Set<Integer> topLevelDestinationIds = this.appBarConfiguration.a;
        // on a top level destination (or inside one) the up button opens the drawer
        if (openableLayout != null && currentDestination != null) {
            // Walks up through each destination's j link, so a nested destination whose ancestor
            // id is top level also opens the drawer.
            for (j_2 destination = currentDestination; destination != null; destination = destination.j) {
                if (topLevelDestinationIds.contains(destination.k)) {
                    openableLayout.a();
                    return true;
                }
            }
        }
        // When the back-stack count is not 1, the result of navController.h() is used instead of
        // the rebuild below.
        boolean isSuccess = false;
        if (navController.e() == 1) {
            // only one entry on the back stack: restart the task on the nearest parent graph
            // whose start destination is not the current one
            j_2 destination = navController.d();
            int destinationId = destination.k;
            k parent = destination.j;
            // Example: destination D is the start (r) of graph P, and P is the start of graph G,
            // which has no parent. The loop moves to P, then to G, then stops with parent null.
            // Nothing is rebuilt, and the result comes from super.r().
            while (parent != null && parent.r == destinationId) {
                destinationId = parent.k;
                parent = parent.j;
            }
            if (parent != null) {
                Bundle deepLinkExtras = new Bundle();
                Activity activity = navController.b;
                // Deep-link extras are only copied when the host activity was started by an intent
                // with data; any arguments matched from the graph are added too.
                if (activity != null && activity.getIntent() != null && navController.b.getIntent().getData() != null) {
                    deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b.getIntent());
                    j_2.a_2 match = navController.d.k(new i_2(navController.b.getIntent()));
                    if (match != null) {
                        deepLinkExtras.putAll(match.i.f(match.j));
                    }
                }
                Context context = navController.a_4;
                Intent intent;
                // An Activity context restarts its own class; otherwise the package launch intent
                // is used, or an empty Intent if there is none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK together with CLEAR_TASK makes the rebuilt stack replace the current
                // task rather than sit on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                k graph = navController.d;
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int targetId = parent.k;
                // breadth-first search of the graph for the target destination
                ArrayDeque<j_2> queue = new ArrayDeque<>();
                queue.add(graph);
                j_2 target = null;
                // Stops as soon as the target is found; children are queued only for nodes that
                // are graphs (type k), so leaf destinations end their branch.
                while (!queue.isEmpty() && target == null) {
                    j_2 node = queue.poll();
                    if (node.k == targetId) {
                        target = node;
                        continue;
                    }
                    if (node instanceof k) {
                        k.a children = new k.a((k) node);
                        while (children.hasNext()) {
                            queue.add(children.next());
                        }
                    }
                }
                if (target == null) {
                    String targetName = j_2.j(context, targetId);
                    throw new IllegalArgumentException("Navigation destination " + targetName
                            + " cannot be found in the navigation graph " + graph);
                }
                // target.h() is stored as the deep link id array; the check just below throws if
                // that array is null.
                intent.putExtra("android-support-nav:controller:deepLinkIds", target.h());
                intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                w.q_2 taskStack = new w.q_2(context);
                taskStack.f(new Intent(intent));
                // Every intent collected in taskStack.i gets the launch intent as an extra before
                // taskStack.i() starts them.
                for (int i = 0; i < taskStack.i.size(); i++) {
                    taskStack.i.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.i();
                // The host activity is finished because the new task replaces it.
                Activity hostActivity = navController.b;
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                isSuccess = true;
            }
        } else {
            isSuccess = navController.h();
        }
        // If neither branch handled the action, the superclass decides.
        return isSuccess || super.r();
    }
    // call below method to load ad.
    public final void loadInterstitialAd() {
        // we are creating an ad request
        // to load our interstitial ad.
        try {
            // Builds the request with default options; on any exception interstitialAd keeps
            // whatever value it had before.
            u1.e_2 adRequest = new u1.e_2(new u1.e_2.a_2());

            // loading ad using the blow method.
            d2.a_2.a(
                    this,
                    "YOUR_AD_UNIT_ID",
                    adRequest, new d2.b_2() {
                        @Override
                        public final void c(u1.j_2 loadAdError) {
                            // we are setting our interstitial
                            // ad to null on ad failed to load.
                            interstitialAd = null;
                        }

                        @Override
                        public final void d(Object ad) {
                            // on ad loaded.
                            interstitialAd = (d2.a_2) ad;
                            // The dismissal callback clears this ad and loads the next, so each
                            // loaded ad is shown at most once through this field.
                            interstitialAd.b(new AdDismissCallback(MainActivity.this));
                        }
                    });

        }
        catch (Exception ex) {

        }

    }
    public final void showInterstitialAd() {
        // showAd starts true and is only turned off by the 300-second rule, or by the counter rule
        // when date handling throws.
        Boolean showAd = true;
        String currentDateAndTime = "";
        try {
            // current UTC time as text
            Date d1 = new Date(System.currentTimeMillis());
            @SuppressLint("SimpleDateFormat") DateFormat dff = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            dff.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Stays "" if formatting fails; parsing "" below then throws and sends control to the
            // counter fallback.
            currentDateAndTime = dff.format(d1);
        } catch (Exception e) {

        }
        Integer savedAdCount24hr = 0;
        long diffSeconds = 0;
        try {

            savedAdCount24hr = prefs.getInt("Saved24hrAdCount", 0);
            String last24hrAdCountSavedTime = prefs.getString("Lastsaved24hrAdCountTime", "");

            @SuppressLint("SimpleDateFormat") DateFormat dff = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            dff.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d1 = dff.parse(currentDateAndTime);
            // On the first call ever no window start is stored, so now is saved and diffSeconds
            // stays 0; the count then grows by one if an ad is shown.
            if(last24hrAdCountSavedTime != "")
            {
                Date d2 = dff.parse(last24hrAdCountSavedTime);
                long diff = d1.getTime() - d2.getTime();

                diffSeconds = diff / 1000;
            }
            else
                prefs.edit().putString("Lastsaved24hrAdCountTime", currentDateAndTime).commit();

            String lastAdShownTime = prefs.getString("LastShownAdTime", "");
            if(lastAdShownTime != "")
            {
                Date d2 = dff.parse(lastAdShownTime);
                long diff = d1.getTime() - d2.getTime();

                long secondsSinceLastAd = diff / 1000;

                // Example: an ad shown 120 seconds ago gives 120, which is under 300, so no ad is
                // shown this time.
                if(secondsSinceLastAd < 300)
                    showAd = false;
            }

        }
        catch (Exception e)
        {
            if (adCounter == 0 || adCounter % 3 == 0) {
                showAd = true;
            }
            else
            {
                showAd = false;
            }
        }
        try {
            // With no ad loaded, nothing is recorded and adCounter does not grow.
            if (interstitialAd != null) {

                // Once the stored count reaches 10, no ad is shown until the stored values change.
                if(showAd == true && savedAdCount24hr < 10) {
                    prefs.edit().putString("LastShownAdTime", currentDateAndTime).commit();
                    // 86400 seconds is 24 hours. Inside that window the count grows by one; past
                    // it, the window start moves to now.
                    if (diffSeconds < 86400) {
                        savedAdCount24hr += 1;
                    } else {
                        prefs.edit().putString("Lastsaved24hrAdCountTime", currentDateAndTime).commit();
                    }
                    prefs.edit().putInt("Saved24hrAdCount", savedAdCount24hr).commit();

                    // show the loaded interstitial ad
                    interstitialAd.d(MainActivity.this);
                }
                adCounter += 1;
            }
        }
        catch (Exception e) {}
    }
    /**
     * Takes a View, which is the signature android:onClick needs. Failures are swallowed without a
     * toast, unlike the other handlers.
     */
    public void restoreDefaults(View btn) {
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            TextView txt = findViewById(R.id.selectOptionTextView);
            txt.setText("Selected Option : None (Reset Clicked)");
            txt.setTextColor(Color.parseColor("red"));
            Toast.makeText(getApplicationContext(), "Default Settings Applied. Still not changed? Simply Restart! app or mobile", Toast.LENGTH_SHORT).show();
            showInterstitialAd();
        } catch (Exception e) { }
    }
    public void fixHeadphone(View btn) {
        try {
            // Puts the audio mode into communication mode, then turns off Bluetooth SCO and the
            // speakerphone.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(false);
            TextView txt = findViewById(R.id.selectOptionTextView);
            txt.setText("Selected Option : Headphone Fix");
            txt.setTextColor(Color.parseColor("green"));
            Toast.makeText(getApplicationContext(), "Headphone Fix Applied Successfully!", Toast.LENGTH_SHORT).show();
            showInterstitialAd();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    @SuppressLint("WrongConstant")
    public void fixSpeaker(View btn) {
        try {
            // Uses the same communication mode as fixHeadphone but turns the speakerphone on;
            // Bluetooth SCO is left as it is.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
            TextView txt = findViewById(R.id.selectOptionTextView);
            txt.setText("Selected Option : Speaker Fix");
            txt.setTextColor(Color.parseColor("green"));
            Toast.makeText(getApplicationContext(), "Speaker Fix Applied Successfully!", Toast.LENGTH_SHORT).show();
            showInterstitialAd();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each link handler starts an ACTION_VIEW intent; if no app can open it, the exception ends in
     * the shared toast.
     */
    public void OpenYtChannel(View btn) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/examplechannel"));
            startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    public void OpenYtVideo(View btn) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/redirect/YT_Video"));
            startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    public void sendHtmlEmail(View btn) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.fromParts(
                    "mailto", "support@mail.example", null));
            // The chooser lets the user pick an app for the mailto intent; if none is found, the
            // catch shows the toast.
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    public void RemoveAdsClick(View btn) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundfixheadsetpro"));
            startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    @SuppressLint("NewApi")
    public void checkPowerSettings(View btn) {
        try {
            Intent intent = new Intent();
            String packageName = getPackageName();
            // isIgnoringBatteryOptimizations needs API 23 (M); older versions only get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    // Opens the system list of battery optimization settings, not a request for
                    // this package.
                    intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    startActivity(intent);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Battery optimization already Disabled, try locking app to memory.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Battery optimization not available on your device, try locking app to memory.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // open the privacy policy in a browser
        if (id == R.id.PrivacyPolicy) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.apps.example/privacypolicy-headsetfix"));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unfortunately this feature cannot work on this device due to your software Limitations", Toast.LENGTH_SHORT).show();
            }
            // Returns true even when the browser launch fails, so the superclass never sees this
            // item.
            return true;
        }

        // Items other than the privacy policy go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
