/*
 * Drives the app's launcher activity under Robolectric the way a user would. It reads each of the
 * 21 card views' image as the drawable resource id it was loaded from, ticks a group's radio
 * button, and taps that round's Next button. Then it checks the step text, the visibility of
 * widgets and toasts. next() asserts that only the current round's Next button shows, so rounds
 * must be played in order 0, 1, 2 on one activity. NEXT and GROUP are indexed by round and by
 * group minus one.
 */
package np.com.sanjeevneupane.magiccard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    private static final int[] NEXT = {R.id.btn_next, R.id.btn_next2, R.id.btn_next3};
    private static final int[] GROUP = {R.id.grp1, R.id.grp2, R.id.grp3};
    private static final String EMPTY_PICK = "Please Select a Group in which your Card is located";

    /** Starts the app as Android does: the package manager's launcher intent for this package. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so the cards are dealt and
        // drawn before it returns.
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    private static ImageView card(Activity activity, int n) {
        return activity.findViewById(activity.getResources().getIdentifier("card" + n, "id", activity.getPackageName()));
    }

    private static int shown(Activity activity, int n) {
        // Cards are compared by the resource id that the shown drawable came from, not by pixels,
        // so two views showing the same image compare equal.
        return shadowOf(card(activity, n).getDrawable()).getCreatedFromResId();
    }

    /** The cards that card1 to card21 show, asserted to be 21 different ones. */
    private static List<Integer> deal(Activity activity) {
        List<Integer> cards = new ArrayList<>();
        for (int n = 1; n <= 21; n++) {
            cards.add(shown(activity, n));
        }
        // A duplicate card in the deal shrinks the set below 21 and fails the test at once.
        assertEquals(21, new HashSet<>(cards).size());
        return cards;
    }

    /** Asserts that of the Next and Back buttons only the given round's Next button shows. */
    private static void assertOnlyNextOf(Activity activity, int round) {
        for (int r = 0; r < 3; r++) {
            assertEquals(r == round, activity.findViewById(NEXT[r]).getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.btn_back).getVisibility());
    }

    /** In the given round (0 to 2), picks the group (none when 0) and taps Next. */
    private static void next(Activity activity, int round, int group) {
        assertOnlyNextOf(activity, round);
        if (group > 0) {
            ((RadioButton) activity.findViewById(GROUP[group - 1])).setChecked(true);
        }
        activity.findViewById(NEXT[round]).performClick();
    }

    private static String step(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startDealsTwentyOneCardsAndSavesTheScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof PlayActivity);
        // A second, fresh launch must lay out a different order, so a fixed deal fails here.
        assertNotEquals(deal(activity), deal(launch()));
        assertEquals("Step 1", step(activity));
        for (int g = 0; g < 3; g++) {
            assertEquals("Group " + (g + 1), ((RadioButton) activity.findViewById(GROUP[g])).getText().toString());
        }
        assertOnlyNextOf(activity, 0);

        // NATIVE graphics mode makes draw() paint real pixels, so the PNG written to
        // target/screen.png under the working directory shows the actual first screen.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void truthfulPicksRevealTheChosenCardFromEveryStartPosition() throws Exception {
        // Each launch starts a fresh deal, and the card seen at each of the 21 slots is taken as
        // the one in mind.
        for (int start = 1; start <= 21; start++) {
            Activity activity = launch();
            int chosen = shown(activity, start);
            for (int round = 0; round < 3; round++) {
                int position = deal(activity).indexOf(chosen);
                // The group is taken as the card's index mod 3 plus one: index 7 gives 7 % 3 = 1,
                // so Group 2. Re-dealing each round follows the card as the activity regathers the
                // groups.
                next(activity, round, position % 3 + 1);
                // After the third pick the text is the reveal message, which is checked below
                // instead of a step number.
                if (round < 2) {
                    assertEquals("Step " + (round + 2), step(activity));
                }
            }
            int showing = 0;
            for (int n = 1; n <= 21; n++) {
                if (card(activity, n).getVisibility() == View.VISIBLE) {
                    showing++;
                    assertEquals("start " + start, chosen, shown(activity, n));
                }
            }
            // Exactly one card may stay visible, and the loop above has already required it to be
            // the chosen one.
            assertEquals(1, showing);
            assertEquals("Magic ! This Card is in your mind", step(activity));
            assertEquals(View.GONE, activity.findViewById(R.id.radiogroup1).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.txt_group).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_back).getVisibility());
        }
    }

    @Test
    public void emptyPickKeepsEachRound() throws Exception {
        Activity activity = launch();
        for (int round = 0; round < 3; round++) {
            String before = step(activity);
            // With no radio button ticked, Next must toast and leave the step unchanged. The next
            // call's assertOnlyNextOf also confirms the same round's button still shows.
            next(activity, round, 0);
            assertEquals(EMPTY_PICK, ShadowToast.getTextOfLatestToast());
            assertEquals(before, step(activity));
            // Clearing the toast log makes the following round's check see only its own toast.
            ShadowToast.reset();
            next(activity, round, 1);
        }
    }

    @Test
    public void leavingOffersTheInterstitialOnceThenLoadsAnother() throws Exception {
        Activity activity = launch();
        for (int round = 0; round < 3; round++) {
            next(activity, round, 2);
        }
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // The stub interstitial loads at once, so the first exit shows the ad instead of toasting.
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        // show() used the stub ad up, so this exit finds none loaded and toasts.
        assertEquals("No ad !", ShadowToast.getTextOfLatestToast());
    }
}
