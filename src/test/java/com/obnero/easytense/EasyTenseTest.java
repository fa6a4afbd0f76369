/*
 * Robolectric tests of the page chain. CHAIN lists the pages in order with their button ids,
 * banner container and title. Each test walks CHAIN, opens pages through setup, and clicks a
 * button or sends a key or touch. It then asks the activity's shadow which activity was started
 * and checks that the page is finishing. Interstitials are checked through the toast that show()
 * puts up and through the page's InterstitialAd field, read by reflection. The pinch helpers send
 * two-finger touches, and zoom reads the resulting scale from the scroll view's animation.
 */
package com.obnero.easytense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The runner loads the app's manifest and resources, which the R.id values and the launcher lookup
 * below rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyTenseTest {

    /** A page of the chain: its previous, home and next buttons (0 where it has none), its banner container and its title. */
    private record Page(Class<? extends AppCompatActivity> type, int previous, int home, int next, int banner, String title) {
    }

    /**
     * Order matters: entry i's next must open entry i + 1 and its previous entry i - 1. The first
     * page has no previous and no banner (0), and the last has no next, so the loops skip those
     * ends. Titles are compared exactly, spacing included.
     */
    private static final Page[] CHAIN = {
            new Page(MainActivity.class, 0, R.id.main_home, R.id.main_nextId, 0, "Easy Tense"),
            new Page(FirstActivity.class, R.id.first_preId, R.id.first_home, R.id.first_nextId, R.id.banner_container_first, "Types of Tense"),
            new Page(PresentTenseActivity.class, R.id.present_in_preId, R.id.present_in_home, R.id.present_in_nextId, R.id.banner_container_presentInd, "Present Indefinite Tense"),
            new Page(PresentContiniousActivity.class, R.id.present_con_preId, R.id.present_con_home, R.id.present_con_nextId, R.id.banner_container_pre_con, "Present Continuous Tense"),
            new Page(PresentPerfectActivity.class, R.id.present_perfect_preId, R.id.present_perfect_home, R.id.present_perfect_nextId, R.id.banner_container_pre_per, "Present Perfect Tense"),
            new Page(PresentPerfectContiniousActivity.class, R.id.present_perfect_con_preId, R.id.present_perfect_con_home, R.id.present_perfect_con_nextId, R.id.banner_container_pre_per_con, "Present Perfect Continuous"),
            new Page(PastIndefiniteActivity.class, R.id.pastIndefinite_preId, R.id.pastIndefinite_home, R.id.pastIndefinite_nextId, R.id.banner_container_past_in, "Past Indefinite Tense"),
            new Page(PastContinuousActivity.class, R.id.pastContinuous_preId, R.id.pastContinuous_home, R.id.pastContinuous_nextId, R.id.banner_container_past_con, "Past Continuous Tense"),
            new Page(PastPerfectActivity.class, R.id.pastPerfect_preId, R.id.pastPerfect_home, R.id.pastPerfect_nextId, R.id.banner_container_past_per, "Past Perfect Tense"),
            new Page(PastPerfectContinuousActivity.class, R.id.pastPerfect_con_preId, R.id.pastPerfect_con_home, R.id.pastPerfect_con_nextId, R.id.banner_container_past_per_con, "Past Perfect Continuous Tense"),
            new Page(FutureIndefiniteActivity.class, R.id.futureIndefinite_preId, R.id.futureIndefinite_home, R.id.futureIndefinite_nextId, R.id.banner_container_future_in, "Future Indefinite Tense"),
            new Page(FutureConActivity.class, R.id.futureCon_preId, R.id.futureCon_home, R.id.futureCon_nextId, R.id.banner_container_future_con, "Future Continuous Tense"),
            new Page(FuturePerfectActivity.class, R.id.futurePerfect_preId, R.id.futurePerfect_home, R.id.futurePerfect_nextId, R.id.banner_container_future_per, "Future Perfect Tense"),
            new Page(FuturePerfectConActivity.class, R.id.futurePerfectCon_preId, R.id.futurePerfectCon_home, 0, R.id.banner_container_future_per_con, "Future Perfect  Continuous Tense"),
    };

    @Test
    public void launcherOpensHome() {
        // This resolves the activity the manifest marks as launcher; if none is marked the intent
        // is null and the next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.obnero.easytense");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // Passing the launch intent starts the activity as the launcher would.
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals("Easy Tense", home.getTitle().toString());
    }

    @Test
    public void homeStartsTheChainAndEveryPageGoesHome() {
        Activity home = open(HomeActivity.class);
        home.findViewById(R.id.home_startId).performClick();
        assertOpened(home, MainActivity.class);
        // Each page is opened fresh, since clicking home finishes it.
        for (Page page : CHAIN) {
            Activity activity = open(page.type);
            activity.findViewById(page.home).performClick();
            assertOpened(activity, HomeActivity.class);
        }
    }

    @Test
    public void nextOpensThePageAfter() {
        // Stopping one short keeps out the last page, whose next id is 0.
        for (int i = 0; i + 1 < CHAIN.length; i++) {
            Activity activity = open(CHAIN[i].type);
            activity.findViewById(CHAIN[i].next).performClick();
            assertOpened(activity, CHAIN[i + 1].type);
        }
    }

    @Test
    public void previousAndBackOpenThePageBeforeAndShowAnInterstitial() throws ReflectiveOperationException {
        // This starts at 1 because the first page has no previous button.
        for (int i = 1; i < CHAIN.length; i++) {
            // The controller is kept so that the page can be destroyed after the click and its
            // interstitial checked afterwards.
            ActivityController<? extends AppCompatActivity> page = Robolectric.buildActivity(CHAIN[i].type).setup();
            Activity activity = page.get();
            // This clears toasts from earlier pages, so the latest toast can only come from this
            // click.
            ShadowToast.reset();
            activity.findViewById(CHAIN[i].previous).performClick();
            assertOpened(activity, CHAIN[i - 1].type);
            // InterstitialAd.show() puts up this text, so seeing it proves show() ran.
            assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
            page.destroy();
            // isAdInvalidated is true only once destroy() has cleared the listener, so the page's
            // teardown must destroy its interstitial.
            assertTrue(interstitialOf(activity).isAdInvalidated());

            activity = open(CHAIN[i].type);
            ShadowToast.reset();
            // A full press, down then up, is sent because the back key acts on its release.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertOpened(activity, CHAIN[i - 1].type);
            assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachLessonPageShowsItsTitleAndABanner() {
        // This starts at 1 because the first page has no banner container (0).
        for (int i = 1; i < CHAIN.length; i++) {
            AppCompatActivity activity = open(CHAIN[i].type);
            assertEquals(CHAIN[i].title, activity.getSupportActionBar().getTitle().toString());
            LinearLayout container = activity.findViewById(CHAIN[i].banner);
            // Exactly one child is required, so a second banner added to the same container fails
            // the test.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            // AdView asks for 50 dp scaled by display density, so a positive height shows the
            // banner was laid out.
            assertTrue(container.getChildAt(0).getHeight() > 0);
        }
    }

    @Test
    public void pinchZoomsTheFutureContinuousPageFromOneToTenTimes() {
        Activity page = open(FutureConActivity.class);
        View scrollView = page.findViewById(R.id.future_con_scrollViewId);
        pinch(page, MotionEvent.ACTION_DOWN, 400);
        // The shifted index marks pointer 1 as the finger going down, joining pointer 0.
        pinch(page, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 400);
        pinch(page, MotionEvent.ACTION_MOVE, 440);
        // Fingers 1.25 times as far apart: the inverse scale goes from 1 to 0.75.
        pinch(page, MotionEvent.ACTION_MOVE, 550);
        assertEquals(1 / 0.75f, zoom(scrollView), 0.001f);
        // 5500 / 550 asks for ten times more, far past the cap, so the zoom stops at 10.
        pinch(page, MotionEvent.ACTION_MOVE, 5500);
        assertEquals(10f, zoom(scrollView), 0.001f);
        // Going from 5500 down to 440 would shrink the zoom below 1, so it settles at the lower
        // bound, 1.
        pinch(page, MotionEvent.ACTION_MOVE, 440);
        assertEquals(1f, zoom(scrollView), 0.001f);
    }

    /**
     * setup runs create, start and resume, so the page is live and its views accept clicks.
     */
    private static <T extends AppCompatActivity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Only fields declared on the page's own class whose type is exactly InterstitialAd are found.
     * The first match wins.
     */
    private static InterstitialAd interstitialOf(Activity page) throws ReflectiveOperationException {
        for (Field field : page.getClass().getDeclaredFields()) {
            if (field.getType() == InterstitialAd.class) {
                field.setAccessible(true);
                return (InterstitialAd) field.get(page);
            }
        }
        throw new AssertionError(page + " holds no interstitial");
    }

    private static void assertOpened(Activity from, Class<?> to) {
        // getNextStartedActivity hands out one recorded start per call, so each click must start
        // exactly one activity.
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    /** Two fingers span apart around x 200 (only the first one on ACTION_DOWN). */
    private static void pinch(Activity activity, int action, float span) {
        // On ACTION_DOWN only the first finger is down; later events carry both.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits at 200 - span / 2 and pointer 1 at 200 + span / 2, so their distance
            // is span: span 400 gives x 0 and 400.
            coords[i].x = 200 + (i == 0 ? -span : span) / 2;
            coords[i].y = 300;
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * The page's zoom is read from the animation set on the view, so the view must have one or
     * this throws.
     */
    private static float zoom(View view) {
        Transformation transformation = new Transformation();
        view.getAnimation().getTransformation(0, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // Only the X scale is read.
        return values[Matrix.MSCALE_X];
    }
}
