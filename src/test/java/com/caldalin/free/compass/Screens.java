/*
 * Launches the app, reaches its embedded pages by their LocalActivityManager ids, plays headings
 * on the orientation sensor, and reads the screen back as drawable resource names and visibility
 * flags. Sensor work goes through Robolectric's shadow of the application's SensorManager, which
 * hands each event straight to every registered listener.
 */
package com.caldalin.free.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Launches the app as Android does and reads its screens, for the tests and the start command.
 */
final class Screens {
    private Screens() {
    }

    /** Adds an orientation sensor to the device, then launches MainTabActivity. */
    static ActivityController<MainTabActivity> launch() {
        // The sensor goes in before setup, which runs onCreate through onResume, so it exists
        // whenever the app looks it up.
        sensorManager().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return Robolectric.buildActivity(MainTabActivity.class).setup();
    }

    /** The compass page embedded by the launcher. */
    static MainActivity compass(MainTabActivity tab) {
        // MainCompass is the id the launcher starts the compass page under; the cast fails if
        // another activity holds it.
        return (MainActivity) tab.getLocalActivityManager().getActivity("MainCompass");
    }

    /** Taps the compass page's switcher button and lets the flip run to its end. */
    static Activity flipToSwitcher(MainTabActivity tab) {
        compass(tab).findViewById(R.id.id_switcher).performClick();
        // The flip runs on the main looper, so idling finishes the animation and what it posts;
        // before that SwitcherView may not exist.
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getLocalActivityManager().getActivity("SwitcherView");
    }

    /** Sends one heading from the orientation sensor to its listeners. */
    static void sendHeading(float heading) {
        // getDefaultSensor finds the sensor launch added; for TYPE_ORIENTATION values[0] is the
        // azimuth, and pitch and roll stay 0.
        sensorManager().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager().getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[] {heading, 0f, 0f})
                .setTimestamp(System.nanoTime())
                .build());
    }

    /** The drawable names of the glyphs in id_predict_ll, in screen order. */
    static List<String> glyphs(MainActivity page) {
        LinearLayout predict = page.findViewById(R.id.id_predict_ll);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < predict.getChildCount(); i++) {
            // Every child must be an ImageView, or the cast throws.
            names.add(drawableName(page, (ImageView) predict.getChildAt(i)));
        }
        return names;
    }

    static String drawableName(Context context, ImageView view) {
        // Robolectric records the resource id a drawable was loaded from; the entry name drops
        // package and type, leaving for example num_5.
        int id = shadowOf(view.getDrawable()).getCreatedFromResId();
        return context.getResources().getResourceEntryName(id);
    }

    static boolean hintShown(MainActivity page) {
        return page.findViewById(R.id.id_iv_adjust).getVisibility() == View.VISIBLE;
    }

    private static SensorManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    private static ShadowSensorManager sensorManager() {
        return shadowOf(manager());
    }
}
