/*
 * Plays a 21-card mind-reading trick on one screen and shows banner and interstitial ads around
 * it. onCreate shuffles a 52-image deck and deals the first 21 images into 21 image views. It then
 * wires three step buttons whose visibility marks the current step: round one, round two and the
 * reveal each read which of three radio buttons the user says holds their card. Round one records
 * that choice in the Part flags, and round two picks one of nine fixed layouts from that flag plus
 * the new choice. Every layout is a fixed map of indices into the playOne array the listeners
 * capture, so the views are never read back. Leaving through the back key or btnBack closes the
 * activity and then tries to show the interstitial.
 */
package np.com.sanjeevneupane.magiccard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Collections;

/**
 * Activity whose fields hold the views found once in onCreate, plus the round-one flags that the
 * round-two listener reads later.
 */
public class PlayActivity extends Activity {
    /**
     * Drawable ids for 52 card images, in four runs of thirteen. Because the array is static, the
     * shuffle in onCreate reorders this one shared array in place, so each new instance starts
     * from the previous game's order and shuffles it again.
     */
    private static final Integer[] Deck = {R.drawable.ah1, R.drawable.ah2, R.drawable.ah3, R.drawable.ah4, R.drawable.ah5, R.drawable.ah6, R.drawable.ah7, R.drawable.ah8, R.drawable.ah9, R.drawable.ah91, R.drawable.ah92, R.drawable.ah93, R.drawable.ah94, R.drawable.bp1, R.drawable.bp2, R.drawable.bp3, R.drawable.bp4, R.drawable.bp5, R.drawable.bp6, R.drawable.bp7, R.drawable.bp8, R.drawable.bp9, R.drawable.bp91, R.drawable.bp92, R.drawable.bp93, R.drawable.bp94, R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c91, R.drawable.c92, R.drawable.c93, R.drawable.c94, R.drawable.i1, R.drawable.i2, R.drawable.i3, R.drawable.i4, R.drawable.i5, R.drawable.i6, R.drawable.i7, R.drawable.i8, R.drawable.i9, R.drawable.i91, R.drawable.i92, R.drawable.i93, R.drawable.i94};
    RadioGroup selectionlist;
    RadioButton r1, r2, r3;
    Button btnNext1, btnNext2, btnNext3, btnBack;
    TextView txtView, txtView1;
    /**
     * Part1, Part2 and Part3 record which group was chosen in round one. Only one can be set per
     * game, because btnNext1 hides itself after the first valid choice. All start at 0 in each new
     * activity instance, since they are instance fields.
     */
    int Part1 = 0, Part2 = 0, Part3 = 0, Result1 = 0, Result2 = 0, Result3 = 0, Result4 = 0, Result5 = 0, Result6 = 0, Result7 = 0, Result8 = 0, Result9 = 0;
    /**
     * The 21 card slots. Slots whose number leaves remainder 1 when divided by 3 (Card1, Card4,
     * ..., Card19) are dealt together, and so are remainder 2 and remainder 0. The reveal for
     * groups 1, 2 and 3 keeps Card10, Card11 and Card12 in turn, one slot of each kind.
     */
    ImageView Card1, Card2, Card3, Card4, Card5, Card6, Card7, Card8, Card9, Card10, Card11, Card12, Card13, Card14, Card15, Card16, Card17, Card18, Card19, Card20, Card21;
    /**
     * Replaced with a new instance by reloadInterstitial whenever a show is tried before an ad has
     * finished loading.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // The default super call finishes the activity. The interstitial attempt comes after it,
        // so with no ad ready the user sees only a toast while a new ad is requested.
        super.onBackPressed();
        showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page_one layout must contain every id looked up below. findViewById returns null for
        // a missing id, and the first use of that field would then throw.
        setContentView(R.layout.page_one);
        /* banner ad */
        AdView adView = findViewById(R.id.adView);
        // Banner request. loadInterstitial repeats the same builder setup for the interstitial.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
        // Every view must be bound here before any listener below can run, since the listeners
        // touch these fields directly.
        btnNext1 = findViewById(R.id.btn_next);
        btnNext2 = findViewById(R.id.btn_next2);
        btnNext3 = findViewById(R.id.btn_next3);
        btnBack = findViewById(R.id.btn_back);
        txtView = findViewById(R.id.textView);
        txtView1 = findViewById(R.id.txt_group);
        Card1 = findViewById(R.id.card1);
        Card2 = findViewById(R.id.card2);
        Card3 = findViewById(R.id.card3);
        Card4 = findViewById(R.id.card4);
        Card5 = findViewById(R.id.card5);
        Card6 = findViewById(R.id.card6);
        Card7 = findViewById(R.id.card7);
        Card8 = findViewById(R.id.card8);
        Card9 = findViewById(R.id.card9);
        Card10 = findViewById(R.id.card10);
        Card11 = findViewById(R.id.card11);
        Card12 = findViewById(R.id.card12);
        Card13 = findViewById(R.id.card13);
        Card14 = findViewById(R.id.card14);
        Card15 = findViewById(R.id.card15);
        Card16 = findViewById(R.id.card16);
        Card17 = findViewById(R.id.card17);
        Card18 = findViewById(R.id.card18);
        Card19 = findViewById(R.id.card19);
        Card20 = findViewById(R.id.card20);
        Card21 = findViewById(R.id.card21);
        // The radio group and its three buttons are the only game input. Each round tests r1, r2
        // and r3 with isChecked in that order, and clearCheck on the group unchecks all three.
        selectionlist = findViewById(R.id.radiogroup1);
        r1 = findViewById(R.id.grp1);
        r2 = findViewById(R.id.grp2);
        r3 = findViewById(R.id.grp3);

        /* CODE THAT WOULD SHUFFLE element in the Deck Array */

        Collections.shuffle(Arrays.asList(Deck));

        /* CODE THAT WOULD ASSIGNS A VALUE TO nowPlaying */

        int[] nowPlaying = new int[Deck.length];

        // Arrays.asList is backed by Deck, so the Collections.shuffle call above reordered Deck
        // itself. This loop unboxes the shuffled Integer ids into a plain int array, and only its
        // first 21 entries are copied into playOne next.
        for (int i = 0; i < Deck.length; i++) {
            nowPlaying[i] = Deck[i];
        }

        /* CODE THAT WOULD PUT THE FIRST 21 CARDS OF nowPlaying IN playOne. */

        int[] playOne = {nowPlaying[0], nowPlaying[1], nowPlaying[2], nowPlaying[3], nowPlaying[4], nowPlaying[5], nowPlaying[6], nowPlaying[7], nowPlaying[8], nowPlaying[9], nowPlaying[10], nowPlaying[11], nowPlaying[12], nowPlaying[13], nowPlaying[14], nowPlaying[15], nowPlaying[16], nowPlaying[17], nowPlaying[18], nowPlaying[19], nowPlaying[20]};

        /* CODE THAT WILL SET PICTURE TO CARDS */

        Card1.setImageResource(playOne[0]);
        // Dealing runs in three passes of seven. playOne[0,3,...,18] fill Card1, Card4, ...,
        // Card19; playOne[1,4,...,19] fill Card2, ..., Card20; playOne[2,5,...,20] fill Card3,
        // ..., Card21. So at the start playOne[i] sits in Card(i+1).
        Card4.setImageResource(playOne[3]);
        Card7.setImageResource(playOne[6]);
        Card10.setImageResource(playOne[9]);
        Card13.setImageResource(playOne[12]);
        Card16.setImageResource(playOne[15]);
        Card19.setImageResource(playOne[18]);
        Card2.setImageResource(playOne[1]);
        Card5.setImageResource(playOne[4]);
        Card8.setImageResource(playOne[7]);
        Card11.setImageResource(playOne[10]);
        Card14.setImageResource(playOne[13]);
        Card17.setImageResource(playOne[16]);
        Card20.setImageResource(playOne[19]);
        Card3.setImageResource(playOne[2]);
        Card6.setImageResource(playOne[5]);
        Card9.setImageResource(playOne[8]);
        Card12.setImageResource(playOne[11]);
        Card15.setImageResource(playOne[14]);
        Card18.setImageResource(playOne[17]);
        Card21.setImageResource(playOne[20]);

        /* CODE THAT WILL SHOW ONLY THE BUTTON FOR NEXT ROUND */
        btnNext1.setVisibility(View.VISIBLE);
        // Button visibility encodes the step. Only btnNext1 shows at the start, and each valid
        // round hides its own button and shows the next one.
        btnNext3.setVisibility(View.GONE);
        btnNext2.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);

        /* CODE FOR THE FIRST ROUND */

        btnNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch moves the seven cards of the chosen group into Card8 through Card14
                // and spreads the other fourteen around them. For group 1,
                // playOne[0,3,6,9,12,15,18] land in Card14, Card13, Card12, Card11, Card10, Card9
                // and Card8.
                if (r1.isChecked()) {
                    /*if you tap group 1*/
                    Part1 = 1;/*Marks Part1 as 1*/
                    // btnNext2 appears only after a valid choice, so round two cannot run until
                    // one Part flag is set.
                    btnNext1.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.VISIBLE);
                    txtView.setText("Step 2");
                    txtView.setTextSize(30);
                    // These are indices into playOne, the array captured from onCreate, not the
                    // images now on screen. Every map in this file therefore assumes the initial
                    // deal above.
                    Card1.setImageResource(playOne[20]);
                    Card4.setImageResource(playOne[11]);
                    Card7.setImageResource(playOne[2]);
                    Card10.setImageResource(playOne[12]);
                    Card13.setImageResource(playOne[3]);
                    Card16.setImageResource(playOne[16]);
                    Card19.setImageResource(playOne[7]);
                    Card2.setImageResource(playOne[17]);
                    Card5.setImageResource(playOne[8]);
                    Card8.setImageResource(playOne[18]);
                    Card11.setImageResource(playOne[9]);
                    Card14.setImageResource(playOne[0]);
                    Card17.setImageResource(playOne[13]);
                    Card20.setImageResource(playOne[4]);
                    Card3.setImageResource(playOne[14]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[15]);
                    Card12.setImageResource(playOne[6]);
                    Card15.setImageResource(playOne[19]);
                    Card18.setImageResource(playOne[10]);
                    Card21.setImageResource(playOne[1]);

                } else if (r2.isChecked()) {
                    /*if you tap group 2*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.VISIBLE);
                    txtView.setText("Step 2");
                    txtView.setTextSize(30);
                    Part2 = 1;/*Marks Part2 as 1*/
                    // Group 2's cards go to Card14 down to Card8 in the same pattern: Card14 gets
                    // playOne[1] and Card8 gets playOne[19].
                    Card1.setImageResource(playOne[20]);
                    Card4.setImageResource(playOne[11]);
                    Card7.setImageResource(playOne[2]);
                    Card10.setImageResource(playOne[13]);
                    Card13.setImageResource(playOne[4]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[6]);
                    Card2.setImageResource(playOne[17]);
                    Card5.setImageResource(playOne[8]);
                    Card8.setImageResource(playOne[19]);
                    Card11.setImageResource(playOne[10]);
                    Card14.setImageResource(playOne[1]);
                    Card17.setImageResource(playOne[12]);
                    Card20.setImageResource(playOne[3]);
                    Card3.setImageResource(playOne[14]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[16]);
                    Card12.setImageResource(playOne[7]);
                    Card15.setImageResource(playOne[18]);
                    Card18.setImageResource(playOne[9]);
                    Card21.setImageResource(playOne[0]);

                } else if (r3.isChecked()) {
                    /*if you tap group 3*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.VISIBLE);
                    txtView.setText("Step 2");
                    txtView.setTextSize(30);
                    Part3 = 1;/*Marks Part3 as 1*/
                    // For group 3, playOne[2,5,...,20] fill Card14 down to Card8, ending with
                    // playOne[20] in Card8.
                    Card1.setImageResource(playOne[19]);
                    Card4.setImageResource(playOne[10]);
                    Card7.setImageResource(playOne[1]);
                    Card10.setImageResource(playOne[14]);
                    Card13.setImageResource(playOne[5]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[6]);
                    Card2.setImageResource(playOne[16]);
                    Card5.setImageResource(playOne[7]);
                    Card8.setImageResource(playOne[20]);
                    Card11.setImageResource(playOne[11]);
                    Card14.setImageResource(playOne[2]);
                    Card17.setImageResource(playOne[12]);
                    Card20.setImageResource(playOne[3]);
                    Card3.setImageResource(playOne[13]);
                    Card6.setImageResource(playOne[4]);
                    Card9.setImageResource(playOne[17]);
                    Card12.setImageResource(playOne[8]);
                    Card15.setImageResource(playOne[18]);
                    Card18.setImageResource(playOne[9]);
                    Card21.setImageResource(playOne[0]);

                } else {
                    // With no group checked nothing moves and btnNext1 stays visible, so the round
                    // can be retried. The clearCheck that follows runs in every case.
                    Toast.makeText(PlayActivity.this, "Please Select a Group in which your Card is located", Toast.LENGTH_LONG).show();
                }
                /*This would ensure that no button is selected. */
                selectionlist.clearCheck();
            }
        });

        /* CODE FOR THE SECOND ROUND */

        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen card is now one of the round-one group's cards that fell into the
                // newly named group; at most three of those sit in Card8 to Card14. Each of the
                // nine branches places these candidates among Card10, Card11 and Card12, one per
                // group, and the reveal relies on that. Example: group 1 then group 1 leaves
                // playOne[3] and playOne[12], placed in Card10 and Card11.
                if (Part1 == 1 && (r1.isChecked())) {
                    /*If you tap again on Group 1*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    // btnNext3 is shown only from these round-two branches, so the reveal can run
                    // only after two valid choices.
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    Card1.setImageResource(playOne[1]);
                    Card4.setImageResource(playOne[6]);
                    Card7.setImageResource(playOne[14]);
                    Card10.setImageResource(playOne[3]);
                    Card13.setImageResource(playOne[11]);
                    Card16.setImageResource(playOne[13]);
                    Card19.setImageResource(playOne[18]);
                    Card2.setImageResource(playOne[10]);
                    Card5.setImageResource(playOne[15]);
                    Card8.setImageResource(playOne[7]);
                    Card11.setImageResource(playOne[12]);
                    Card14.setImageResource(playOne[20]);
                    Card17.setImageResource(playOne[0]);
                    Card20.setImageResource(playOne[8]);
                    Card3.setImageResource(playOne[19]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[16]);
                    Card12.setImageResource(playOne[2]);
                    Card15.setImageResource(playOne[4]);
                    Card18.setImageResource(playOne[9]);
                    Card21.setImageResource(playOne[17]);

                } else if (Part1 == 1 && (r2.isChecked())) {
                    /*If you tap on Group 2 after choosing Group 1.*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    // After group 1 then group 2, round one's middle slots in group 2 held
                    // playOne[18], playOne[9] and playOne[0]. Here they go to Card12, Card11 and
                    // Card10.
                    Card1.setImageResource(playOne[1]);
                    Card4.setImageResource(playOne[6]);
                    Card7.setImageResource(playOne[14]);
                    Card10.setImageResource(playOne[0]);
                    Card13.setImageResource(playOne[8]);
                    Card16.setImageResource(playOne[16]);
                    Card19.setImageResource(playOne[2]);
                    Card2.setImageResource(playOne[10]);
                    Card5.setImageResource(playOne[15]);
                    Card8.setImageResource(playOne[4]);
                    Card11.setImageResource(playOne[9]);
                    Card14.setImageResource(playOne[17]);
                    Card17.setImageResource(playOne[3]);
                    Card20.setImageResource(playOne[11]);
                    Card3.setImageResource(playOne[19]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[13]);
                    Card12.setImageResource(playOne[18]);
                    Card15.setImageResource(playOne[7]);
                    Card18.setImageResource(playOne[12]);
                    Card21.setImageResource(playOne[20]);

                } else if (Part1 == 1 && r3.isChecked()) {
                    /*If you tap on Group 3 after choosing Group 1.*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    // After group 1 then group 3, the candidates playOne[15] and playOne[6] come
                    // from Card9 and Card12. They go to Card12 and Card11.
                    Card1.setImageResource(playOne[4]);
                    Card4.setImageResource(playOne[9]);
                    Card7.setImageResource(playOne[17]);
                    Card10.setImageResource(playOne[19]);
                    Card13.setImageResource(playOne[5]);
                    Card16.setImageResource(playOne[16]);
                    Card19.setImageResource(playOne[2]);
                    Card2.setImageResource(playOne[13]);
                    Card5.setImageResource(playOne[18]);
                    Card8.setImageResource(playOne[1]);
                    Card11.setImageResource(playOne[6]);
                    Card14.setImageResource(playOne[14]);
                    Card17.setImageResource(playOne[3]);
                    Card20.setImageResource(playOne[11]);
                    Card3.setImageResource(playOne[0]);
                    Card6.setImageResource(playOne[8]);
                    Card9.setImageResource(playOne[10]);
                    Card12.setImageResource(playOne[15]);
                    Card15.setImageResource(playOne[7]);
                    Card18.setImageResource(playOne[12]);
                    Card21.setImageResource(playOne[20]);
                } else if (Part2 == 1 && (r1.isChecked())) {
                    /*If you tap on Group 1 after choosing Group 2.*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    // Group 2 then group 1: the candidates playOne[13] and playOne[4] go to Card11
                    // and Card10.
                    Card1.setImageResource(playOne[0]);
                    Card4.setImageResource(playOne[7]);
                    Card7.setImageResource(playOne[14]);
                    Card10.setImageResource(playOne[4]);
                    Card13.setImageResource(playOne[11]);
                    Card16.setImageResource(playOne[12]);
                    Card19.setImageResource(playOne[19]);
                    Card2.setImageResource(playOne[9]);
                    Card5.setImageResource(playOne[16]);
                    Card8.setImageResource(playOne[6]);
                    Card11.setImageResource(playOne[13]);
                    Card14.setImageResource(playOne[20]);
                    Card17.setImageResource(playOne[1]);
                    Card20.setImageResource(playOne[8]);
                    Card3.setImageResource(playOne[18]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[15]);
                    Card12.setImageResource(playOne[2]);
                    Card15.setImageResource(playOne[3]);
                    Card18.setImageResource(playOne[10]);
                    Card21.setImageResource(playOne[17]);

                } else if (Part2 == 1 && (r2.isChecked())) {
                    // Group 2 twice: the candidates playOne[19], playOne[10] and playOne[1] go to
                    // Card12, Card11 and Card10.
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    Card1.setImageResource(playOne[0]);
                    Card4.setImageResource(playOne[7]);
                    Card7.setImageResource(playOne[14]);
                    Card10.setImageResource(playOne[1]);
                    Card13.setImageResource(playOne[8]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[2]);
                    Card2.setImageResource(playOne[9]);
                    Card5.setImageResource(playOne[16]);
                    Card8.setImageResource(playOne[3]);
                    Card11.setImageResource(playOne[10]);
                    Card14.setImageResource(playOne[17]);
                    Card17.setImageResource(playOne[4]);
                    Card20.setImageResource(playOne[11]);
                    Card3.setImageResource(playOne[18]);
                    Card6.setImageResource(playOne[5]);
                    Card9.setImageResource(playOne[12]);
                    Card12.setImageResource(playOne[19]);
                    Card15.setImageResource(playOne[6]);
                    Card18.setImageResource(playOne[13]);
                    Card21.setImageResource(playOne[20]);

                } else if (Part2 == 1 && (r3.isChecked())) {
                    // Group 2 then group 3: the candidates playOne[16] and playOne[7] go to Card12
                    // and Card11.
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    Card1.setImageResource(playOne[3]);
                    Card4.setImageResource(playOne[10]);
                    Card7.setImageResource(playOne[17]);
                    Card10.setImageResource(playOne[18]);
                    Card13.setImageResource(playOne[5]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[2]);
                    Card2.setImageResource(playOne[12]);
                    Card5.setImageResource(playOne[19]);
                    Card8.setImageResource(playOne[0]);
                    Card11.setImageResource(playOne[7]);
                    Card14.setImageResource(playOne[14]);
                    Card17.setImageResource(playOne[4]);
                    Card20.setImageResource(playOne[11]);
                    Card3.setImageResource(playOne[1]);
                    Card6.setImageResource(playOne[8]);
                    Card9.setImageResource(playOne[9]);
                    Card12.setImageResource(playOne[16]);
                    Card15.setImageResource(playOne[6]);
                    Card18.setImageResource(playOne[13]);
                    Card21.setImageResource(playOne[20]);

                } else if (r1.isChecked()) {
                    // Reached when group 1 is checked and neither Part1 nor Part2 is set, that is
                    // group 3 then group 1. Like the other branches it leads to round three.
                    btnNext1.setVisibility(View.GONE);
                    // This branch has no Part test, so it must stay after the Part1 and Part2
                    // checks on r1. Moved earlier, it would catch those cases too.
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    // Group 3 then group 1 leaves playOne[14] and playOne[5] as candidates, placed
                    // in Card11 and Card10.
                    Card1.setImageResource(playOne[0]);
                    Card4.setImageResource(playOne[8]);
                    Card7.setImageResource(playOne[13]);
                    Card10.setImageResource(playOne[5]);
                    Card13.setImageResource(playOne[10]);
                    Card16.setImageResource(playOne[12]);
                    Card19.setImageResource(playOne[20]);
                    Card2.setImageResource(playOne[9]);
                    Card5.setImageResource(playOne[17]);
                    Card8.setImageResource(playOne[6]);
                    Card11.setImageResource(playOne[14]);
                    Card14.setImageResource(playOne[19]);
                    Card17.setImageResource(playOne[2]);
                    Card20.setImageResource(playOne[7]);
                    Card3.setImageResource(playOne[18]);
                    Card6.setImageResource(playOne[4]);
                    Card9.setImageResource(playOne[15]);
                    Card12.setImageResource(playOne[1]);
                    Card15.setImageResource(playOne[3]);
                    Card18.setImageResource(playOne[11]);
                    Card21.setImageResource(playOne[16]);

                } else if (Part3 == 1 && (r2.isChecked())) {
                    /*If you tap on Group 2 after choosing Group 3.*/
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    // Group 3 then group 2: playOne[2], playOne[11] and playOne[20] go to Card10,
                    // Card11 and Card12.
                    Card1.setImageResource(playOne[0]);
                    Card4.setImageResource(playOne[8]);
                    Card7.setImageResource(playOne[13]);
                    Card10.setImageResource(playOne[2]);
                    Card13.setImageResource(playOne[7]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[1]);
                    Card2.setImageResource(playOne[9]);
                    Card5.setImageResource(playOne[17]);
                    Card8.setImageResource(playOne[3]);
                    Card11.setImageResource(playOne[11]);
                    Card14.setImageResource(playOne[16]);
                    Card17.setImageResource(playOne[5]);
                    Card20.setImageResource(playOne[10]);
                    Card3.setImageResource(playOne[18]);
                    Card6.setImageResource(playOne[4]);
                    Card9.setImageResource(playOne[12]);
                    Card12.setImageResource(playOne[20]);
                    Card15.setImageResource(playOne[6]);
                    Card18.setImageResource(playOne[14]);
                    Card21.setImageResource(playOne[19]);

                } else if (Part3 == 1 && (r3.isChecked())) {
                    // Group 3 twice: the candidates playOne[8] and playOne[17] go to Card11 and
                    // Card12.
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    btnNext3.setVisibility(View.VISIBLE);
                    txtView.setText("Step 3");
                    txtView.setTextSize(30);
                    Card1.setImageResource(playOne[3]);
                    Card4.setImageResource(playOne[11]);
                    Card7.setImageResource(playOne[16]);
                    Card10.setImageResource(playOne[18]);
                    Card13.setImageResource(playOne[4]);
                    Card16.setImageResource(playOne[15]);
                    Card19.setImageResource(playOne[1]);
                    Card2.setImageResource(playOne[12]);
                    Card5.setImageResource(playOne[20]);
                    Card8.setImageResource(playOne[0]);
                    Card11.setImageResource(playOne[8]);
                    Card14.setImageResource(playOne[13]);
                    Card17.setImageResource(playOne[5]);
                    Card20.setImageResource(playOne[10]);
                    Card3.setImageResource(playOne[2]);
                    Card6.setImageResource(playOne[7]);
                    Card9.setImageResource(playOne[9]);
                    Card12.setImageResource(playOne[17]);
                    Card15.setImageResource(playOne[6]);
                    Card18.setImageResource(playOne[14]);
                    Card21.setImageResource(playOne[19]);

                } else {
                    // Reached only with no group checked, since each Part flag is paired with all
                    // three buttons above. btnNext2 stays visible for another try.
                    Toast.makeText(PlayActivity.this, "Please Select a Group in which your Card is located", Toast.LENGTH_LONG).show();
                }
                /*This would ensure that no button is selected. */
                selectionlist.clearCheck();

            }
        });

        /* CODE FOR THE LAST ROUND THAT WOULD DO THE CARD MAGIC!!*/
        btnNext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No Part flag is read here. Round two put every candidate in Card10, Card11 or
                // Card12, so the group named now picks one slot directly. Continuing the example,
                // group 1 three times reveals Card10, which holds playOne[3]: it started in Card4
                // and moved to Card13 after round one.
                if (r1.isChecked()) {
                    /* This code would help show a certain card if u tap on group one
                     * after the above rounds.
                     */
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    // btnBack is the only control left after the reveal, and it closes the
                    // activity.
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext3.setVisibility(View.GONE);
                    txtView.setText("Magic ! This Card is in your mind");
                    txtView.setTextSize(30);
                    // Every slot except Card10 is hidden, so the one remaining image is the
                    // answer. The radio group and txtView1 are hidden below as well.
                    Card1.setVisibility(View.GONE);
                    Card2.setVisibility(View.GONE);
                    Card3.setVisibility(View.GONE);
                    Card4.setVisibility(View.GONE);
                    Card5.setVisibility(View.GONE);
                    Card6.setVisibility(View.GONE);
                    Card7.setVisibility(View.GONE);
                    Card8.setVisibility(View.GONE);
                    Card9.setVisibility(View.GONE);
                    Card11.setVisibility(View.GONE);
                    Card12.setVisibility(View.GONE);
                    Card13.setVisibility(View.GONE);
                    Card14.setVisibility(View.GONE);
                    Card15.setVisibility(View.GONE);
                    Card16.setVisibility(View.GONE);
                    Card17.setVisibility(View.GONE);
                    Card18.setVisibility(View.GONE);
                    Card19.setVisibility(View.GONE);
                    Card20.setVisibility(View.GONE);
                    Card21.setVisibility(View.GONE);
                    // With selectionlist and btnNext3 gone, no round can be repeated on this
                    // screen.
                    selectionlist.setVisibility(View.GONE);
                    txtView1.setVisibility(View.GONE);
                    /* If u tap on Group 2 */
                } else if (r2.isChecked()) {
                    // Same reveal as the branch above, but Card11 is the slot left visible.
                    btnNext1.setVisibility(View.GONE);
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext3.setVisibility(View.GONE);
                    txtView.setText("Magic ! This Card is in your mind");
                    txtView.setTextSize(30);
                    Card1.setVisibility(View.GONE);
                    Card2.setVisibility(View.GONE);
                    Card3.setVisibility(View.GONE);
                    Card4.setVisibility(View.GONE);
                    Card5.setVisibility(View.GONE);
                    Card6.setVisibility(View.GONE);
                    Card7.setVisibility(View.GONE);
                    Card8.setVisibility(View.GONE);
                    Card9.setVisibility(View.GONE);
                    Card10.setVisibility(View.GONE);
                    Card12.setVisibility(View.GONE);
                    Card13.setVisibility(View.GONE);
                    Card14.setVisibility(View.GONE);
                    Card15.setVisibility(View.GONE);
                    Card16.setVisibility(View.GONE);
                    Card17.setVisibility(View.GONE);
                    Card18.setVisibility(View.GONE);
                    Card19.setVisibility(View.GONE);
                    Card20.setVisibility(View.GONE);
                    Card21.setVisibility(View.GONE);
                    selectionlist.setVisibility(View.GONE);
                    txtView1.setVisibility(View.GONE);
                } else if (r3.isChecked()) {
                    /* If u tap on Group 3 */
                    btnNext1.setVisibility(View.GONE);
                    // Same reveal again, with Card12 left visible.
                    btnNext2.setVisibility(View.GONE);
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext3.setVisibility(View.GONE);
                    txtView.setText("Magic ! This Card is in your mind");
                    txtView.setTextSize(30);
                    Card1.setVisibility(View.GONE);
                    Card2.setVisibility(View.GONE);
                    Card3.setVisibility(View.GONE);
                    Card4.setVisibility(View.GONE);
                    Card5.setVisibility(View.GONE);
                    Card6.setVisibility(View.GONE);
                    Card7.setVisibility(View.GONE);
                    Card8.setVisibility(View.GONE);
                    Card9.setVisibility(View.GONE);
                    Card10.setVisibility(View.GONE);
                    Card11.setVisibility(View.GONE);
                    Card13.setVisibility(View.GONE);
                    Card14.setVisibility(View.GONE);
                    Card15.setVisibility(View.GONE);
                    Card16.setVisibility(View.GONE);
                    Card17.setVisibility(View.GONE);
                    Card18.setVisibility(View.GONE);
                    Card19.setVisibility(View.GONE);
                    Card20.setVisibility(View.GONE);
                    Card21.setVisibility(View.GONE);
                    selectionlist.setVisibility(View.GONE);
                    txtView1.setVisibility(View.GONE);
                } else {
                    // This round has no clearCheck. After a valid choice the radio group is hidden
                    // anyway; after none, the screen stays as it was.
                    Toast.makeText(PlayActivity.this, "Please Select a Group in which your Card is located", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Ends the game from the reveal screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only asks the system to close the activity, so showInterstitial still
                // runs afterwards. It then either displays a loaded ad or requests a new one.
                finish();
                showInterstitial();
            }
        });
        // The ad object must exist before loadInterstitial, which calls loadAd on this field
        // without a null check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Builds an unloaded interstitial tied to this activity, with the unit id taken from string
     * resources. Callers must load it before isLoaded can become true.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The unit id resource must exist, or getString throws.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        return interstitialAd;
    }

    /**
     * Shows the ad only once it has finished loading. Otherwise the user sees a short toast, and a
     * fresh ad object is created and requested for the next attempt.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(this, "No ad !", Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }

    /**
     * Starts a load into the object mInterstitialAd points to at the moment of the call. isLoaded
     * reports true only after that load completes.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void reloadInterstitial() {
        // The old instance is dropped rather than loaded again, so showInterstitial from now on
        // checks only the new one.
        mInterstitialAd = newInterstitialAd();//load another ad:
        loadInterstitial();
    }
}
