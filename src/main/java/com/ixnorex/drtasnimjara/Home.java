/*
 * Builds the home screen: a banner and an interstitial from the Facebook ads SDK and from Google
 * Mobile Ads, each switched on by a string resource, plus an image slider and a grid of
 * categories. onCreate resets the static lists in CategoryData, fills them with video ids, titles
 * and categories, and only then attaches GridAdapter, which reads those lists by position. A grid
 * click picks a target screen from the cell's url or PDF name and sets that screen's static
 * fields. It stores the target in the intent field, then either starts it at once or shows an
 * interstitial first; the Facebook listener starts the stored intent once the ad is dismissed.
 * Counters cap how many interstitials come before navigation, and Back must be pressed twice
 * within two seconds to reach the launcher.
 */
package com.ixnorex.drtasnimjara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import listeners.AdmobBannerListener;
import listeners.AdsInitListener;
import listeners.FbBannerListener;
import listeners.InterstitialLoadCallback;
import listeners.RateUsClickListener;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the ad objects, the pending navigation intent and the show counters as public fields, so
 * the inner adapter, the anonymous listeners and the listener classes given this activity can all
 * reach them.
 */
public class Home extends AppCompatActivity {
    public ImageSlider imageSlider;
    public ExpandableHeightGridView mainGrid;
    public AdView adView;

    public com.facebook.ads.InterstitialAd fbInterstitial;
    public com.facebook.ads.AdView fbBannerAd;
    public InterstitialAdListener interstitialListener;
    public LinearLayout bannerContainer;
    public RelativeLayout rateUsLayout;
    /**
     * Target of the most recent grid click; the Facebook dismissal callback starts whatever this
     * holds, so each click overwrites it before any ad is shown.
     */
    public Intent intent;
    /**
     * Time of the previous Back press in milliseconds; starting at 0 means the first press is
     * always more than two seconds later and only shows the toast.
     */
    public long exitTime = 0;

    public InterstitialAd admobInterstitial;
    /**
     * Cap on AdMob interstitials; a PDF click shows one only while admobShownCount is below 3.
     */
    public final int maxAdmobShows = 3;
    public int admobShownCount = 0;
    /**
     * Cap on Facebook interstitials: once fbShowCount reaches 2, clicks navigate directly.
     */
    public final int maxFbShows = 2;
    /**
     * Raised only when a Facebook interstitial is dismissed, so ads that fail or never load do not
     * count toward maxFbShows.
     */
    public int fbShowCount = 0;
    public int admobRetryCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        bannerContainer = findViewById(R.id.banner_container);
        // String.contains is case-sensitive, so the flag is on only when the resource text
        // includes an upper-case "ON"; "on" leaves the Facebook banner and interstitial off.
        if (getString(R.string.show_fb_ads).contains("ON")) {
            fbBannerAd = new com.facebook.ads.AdView(
                    this,
                    getString(R.string.fb_BANNER_PLACEMENT_ID),
                    AdSize.BANNER_HEIGHT_50
            );
            bannerContainer.addView(fbBannerAd);
            fbBannerAd.loadAd();

            FbBannerListener bannerListener = new FbBannerListener(this);
            fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(bannerListener).build());

            // The Facebook interstitial is requested only when Facebook ads are on; otherwise
            // fbInterstitial stays null and every click skips the Facebook ad.
            loadFbInterstitial();
        }

        adView = findViewById(R.id.adView);
        imageSlider = findViewById(R.id.image_slider);
        mainGrid = findViewById(R.id.mainGrid);
        rateUsLayout = findViewById(R.id.rLayRateUs);

        // The AdMob banner starts hidden, and it stays hidden when the AdMob flag is off.
        adView.setVisibility(View.GONE);
        if (getString(R.string.show_admob_ad).contains("ON")) {
            // A device_id of 12 characters or fewer is treated as unset; a longer one is
            // registered as the single test device before MobileAds.initialize and before any ad
            // is requested.
            if (getString(R.string.device_id).length() > 12) {
                List<String> testDeviceIds = Arrays.asList(getString(R.string.device_id));
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);
            }
            MobileAds.initialize(this, new AdsInitListener());
            // Admob Banner
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdmobBannerListener(this));

            // Admob Interstitial
            AdRequest adRequest_interstitial = new AdRequest.Builder().build();
            // The load result goes to InterstitialLoadCallback with this activity; until
            // admobInterstitial is set, PDF clicks open the viewer directly.
            InterstitialAd.load(this, getString(R.string.admob_INTERSTITIAL_UNIT_ID), adRequest_interstitial, new InterstitialLoadCallback(this));
        }

        ArrayList<SlideModel> slideModels = new ArrayList<>();
        slideModels.add(new SlideModel(R.drawable.category_1, "Dr. Tasnim Jara"));
        slideModels.add(new SlideModel(R.drawable.category_1, ""));
        // Two slides share one drawable; only the first has a caption.
        imageSlider.setImageList(slideModels);

        // New lists replace the static ones, so re-creating the activity starts from empty lists
        // instead of adding a second copy of every category.
        CategoryData.categoryVideos = new ArrayList<>();
        CategoryData.categories = new ArrayList<>();
        CategoryData.pendingVideos = new ArrayList<>();

        String heartAttackTitle = "হার্ট অ্যাটাক হলে করনীয় |";
        // heartAttackTitle is kept in a variable because the same id and title are added again
        // under the heart group below.
        CategoryData.addVideo("_xE5_6_vOUY", heartAttackTitle);
        String heatStrokeTitle = "গরমের কারণে স্ট্রোক: বিপদের চিহ্নগুলো ও করনীয়";
        CategoryData.addVideo("bl9Vf9Ba_Tg", heatStrokeTitle);
        String strokeHeadacheTitle = "যে ধরণের মাথাব্যথা স্ট্রোকের লক্ষণ";
        CategoryData.addVideo("ZhzKcHbxHTA", strokeHeadacheTitle);
        String beforeMarriageTitle = "বিয়ের আগে যা জানতেই হবে";
        CategoryData.addVideo("So2G6cCMOAc", beforeMarriageTitle);
        String mentalHealthTitle = "প্রিয়জনের মানসিক স্বাস্থ্য নিয়ে চিন্তিত হলে যা করবেন";
        CategoryData.addVideo("J3Lgen5zBDM", mentalHealthTitle);
        String allergyTitle = "এলার্জি বা অ্যালার্জি থেকে মুক্তির কার্যকর উপায়";
        CategoryData.addVideo("QGce0tPfQzE", allergyTitle);
        String hairFallTitle = "চুল পড়া বন্ধের ঘরোয়া উপায়";
        CategoryData.addVideo("hHbLhkCjTVo", hairFallTitle);
        String liceTitle = "মাত্র ১ দিনেই উকুন দূর করার উপায়";
        CategoryData.addVideo("4yrwSltUU1E", liceTitle);
        String blackFungusTitle = "ব্ল্যাক ফাঙ্গাস' সংক্রমণ থেকে সুরক্ষার উপায়";
        CategoryData.addVideo("XcN1TlrtvnU", blackFungusTitle);
        String nailSignsTitle = "নখ দেখে জানুন নতুন রোগ বাসা বাঁধছে কিনা";
        CategoryData.addVideo("Z_sqbbso9WM", nailSignsTitle);
        String fishTitle = "ইলিশ, পুটী, বাটা, চাপিলা, কাজলি - কোন মাছ কতটুকু উপকারী? কী পরিমাণ খাবেন?";
        CategoryData.addVideo("f7IwVc5d6Lw", fishTitle);

        CategoryData.addVideo("cnlF22uLVDE", "শিশুকে যেভাবে শোয়াবেন না");
        CategoryData.addVideo("4CX6hjuND5Y", "মাইক্রোওয়েভ ওভেনে রান্না নিয়ে গুরুত্বপূর্ণ তথ্য");
        CategoryData.addVideo("iQGd-XYFfoc", "গ্যাস্ট্রিক থেকে মুক্তির সহজ ঘরোয়া উপায়");
        CategoryData.addVideo("5H9-p53zoes", "গরুর মাংস: উপকারিতা, ঝুঁকি, কতটুকু নিরাপদ?");
        // Every category below uses the same icon
        Integer jara = R.drawable.jara1;
        // Each addCategory call follows the addVideo calls meant for that group; moving a call
        // changes which videos open from which cell.
        CategoryData.addCategory("জেনে রাখা ভালো !", jara);
        CategoryData.addVideo("kX2j7NndfKA", "ইফতার ও সেহেরিতে কী খাবেন?");
        CategoryData.addVideo("Wa4dT-Fd-kA", "আমি ওজন কমাতে কী খাবার খাচ্ছি?");
        CategoryData.addVideo("SQzgIeD74g0", "জাপানিরা যেভাবে শত বছর বাঁচে |");
        CategoryData.addVideo("L1avQQXlS7Y", "পরোটা ডিম ভাজি খেয়ে ওজন কমানো যায়?");
        CategoryData.addCategory("ওজন কমানোর উপায়", jara);
        CategoryData.addVideo("zhHKxqLZdgo", "মেয়েদের সাদা স্রাব: যা কিছু জানা প্রয়োজন   ");
        CategoryData.addVideo("6UuuTWjxoV8", "কুমারীত্ব পরীক্ষা বা ভার্জিনিটি টেস্টিং: সর্বশেষ নির্ভরযোগ্য তথ্য   ");
        CategoryData.addCategory("নারীস্বাস্থ্য", jara);
        CategoryData.addVideo("NC3GugxsvjQ", "মাসিকের সময় পেটে ব্যথা হলে করণীয়   ");
        CategoryData.addVideo("02l5tX_4yhY", "অনিয়মিত মাসিক কেন হয়? হলে করণীয়");
        // Same id and title as an earlier call, repeated so this group lists it as well; trailing
        // spaces in titles are kept as written.
        CategoryData.addVideo("zhHKxqLZdgo", "মেয়েদের সাদা স্রাব: যা কিছু জানা প্রয়োজন");
        CategoryData.addVideo("Fsl4llilBzs", "নারীদের পিরিয়ডে টিকার নতুন পার্শ্বপ্রতিক্রিয়া");
        CategoryData.addVideo("2mpHzUUPfFY", "মাসিকের কতদিন পরে সহবাস করলে সন্তান হয়?");
        CategoryData.addCategory("মাসিক/ পিরিয়ড", jara);
        CategoryData.addVideo("2mpHzUUPfFY", "মাসিকের কতদিন পরে সহবাস করলে সন্তান হয়?");
        CategoryData.addVideo("S--z9whdne8", "গর্ভধারণের জন্য সহবাসের নিয়মগুলো কী কী?   ");
        CategoryData.addVideo("MeP0Kftp2DY", "কীভাবে বুঝবো আমি প্রেগন্যান্ট?");
        CategoryData.addVideo("fliT97d1UxQ", "গর্ভবতী মায়ের খাবার তালিকা");
        CategoryData.addVideo("4y9TJR9M-2A", "ছেলে সন্তান পাওয়ার উপায় সম্পর্কে আলোচনা");
        CategoryData.addCategory("গর্ভবতী মায়েদের জন্য", jara);
        CategoryData.addVideo("Fw6gnlE6F3w", " হাই ব্লাড প্রেশার কমানোর ঘরোয়া উপায়");
        CategoryData.addVideo("Rp6yCb2RRyw", " সঠিকভাবে ব্লাড প্রেশার মাপার পদ্ধতি");
        // Reuses the id and shared title from the first block, so both entries carry identical
        // text.
        CategoryData.addVideo("_xE5_6_vOUY", heartAttackTitle);
        CategoryData.addCategory("হার্টের সমস্যা", jara);
        CategoryData.addVideo("DMbkz_Nzvi8", "চেহারা দেখে জানুন রোগ বাসা বাঁধছে কিনা");
        CategoryData.addVideo("L3nIM1xdiCk", "মুখের দুর্গন্ধ সহজেই দূর করার উপায়");
        CategoryData.addVideo("PEB13_7BLlg", "চোখ ওঠার কারণ ও ঘরোয়া সমাধান");
        CategoryData.addVideo("8D00P5jqR44", "জ্বর ঠোসা কেন হয়? জ্বর ঠোসা হলে করনীয়");
        CategoryData.addCategory("মুখের বিভিন্ন সমস্যা", jara);
        CategoryData.addVideo("qzsQ_5TymMI", " আমি যেভাবে Vocabulary শিখলে আর ভুলি না");
        CategoryData.addVideo("EcUWSwIIgd0", " কঠিন বিষয়গুলো আমি যেভাবে দ্রুত শিখে ফেলি");
        CategoryData.addCategory("পড়াশোনার টিপস", jara);


        // Rate-us button
        rateUsLayout.setOnClickListener(new RateUsClickListener(this));

        // Grid shorcut items & clicks
        GridAdapter adapter = new GridAdapter();
        // Switched on before the adapter is attached so the grid is set up before its first layout
        // with items.
        mainGrid.setExpanded(true);
        mainGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // exitTime is updated on every press, including the exiting one. Example: a press at 10000
        // ms sets exitTime; a press at 11500 ms passes because 12000 > 11500, while one at 12500
        // ms only shows the toast again.
        if (exitTime + 2000 > System.currentTimeMillis()) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            // FLAG_ACTIVITY_NEW_TASK is set on the launcher intent; this activity is not finished,
            // so the app stays in the background.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        } else {
            Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        }
        exitTime = System.currentTimeMillis();
    }

    /**
     * One cell per entry of CategoryData.categories. A click on position N reads
     * CategoryData.categoryVideos at the same N, so the two lists must stay aligned by index.
     */
    public final class GridAdapter extends BaseAdapter {
        /**
         * Taken from the system service once in the constructor and reused by every getView call.
         */
        public final LayoutInflater inflater;

        GridAdapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reads the static list at call time, so its size must match the categoryVideos list that
         * clicks index into.
         */
        public int getCount() {
            return CategoryData.categories.size();
        }

        public Object getItem(int position) {
            // Items are read directly from CategoryData.categories in getView, so these two methods
            // are never needed for data.
            return null;
        }

        public long getItemId(int position) {
            // A constant 0 is enough because nothing here looks items up by id.
            return 0;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not reused, so each cell
            // gets its own listener bound to its position.
            View v = inflater.inflate(R.layout.grid_item, parent, false);
            ImageView img = v.findViewById(R.id.imgIcon);
            TextView tv = v.findViewById(R.id.tvTitle);
            LinearLayout lLayItem = v.findViewById(R.id.layItem);

            String categoryName;
            String imgRes;
            String url;
            String pdfAssetName; // PDF asset name

            // Each category is a map with optional keys category_name, img, url and pdfAssetName;
            // a missing key gives null, which steers the click branch below.
            HashMap<String, Object> hm = CategoryData.categories.get(position);
            categoryName = (String) hm.get("category_name");
            imgRes = (String) hm.get("img");
            url = (String) hm.get("url");
            pdfAssetName = (String) hm.get("pdfAssetName"); // Retrieve asset name

            if (tv != null) tv.setText(categoryName);
            // img must be a decimal string of a resource id; Integer.parseInt throws
            // NumberFormatException on anything else, while a null value simply leaves the icon
            // unset.
            if (img != null && imgRes != null) img.setImageResource(Integer.parseInt(imgRes));

            Animation animation = AnimationUtils.loadAnimation(Home.this, R.anim.anim_grid);
            // Cells animate in one after another: position 4 starts 4 × 300 = 1200 ms after
            // position 0.
            animation.setStartOffset(position * 300);
            v.startAnimation(animation);

            if (lLayItem != null) {
                lLayItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items that open JubaActivity
                        if (url != null && (url.contains("marlowe"))) {
                            JubaActivity.buttonText = "Hello World";
                            getHome().startActivity(new Intent(getHome(), JubaActivity.class));
                        } else if (url != null && url.contains("prescott")) {
                            getHome().startActivity(new Intent(getHome(), JubaActivity.class));
                        } else if (url != null && url.length() > 5) {
                            WebBrowser.url = url;
                            WebBrowser.title = categoryName;
                            getHome().intent = new Intent(getHome(), WebBrowser.class);

                            if (fbShowCount < maxFbShows) {
                                // Shown only if the ad exists, is still valid and has finished
                                // loading; otherwise navigation happens at once rather than
                                // waiting for the ad.
                                if (fbInterstitial != null && !fbInterstitial.isAdInvalidated() &&
                                        getHome().fbInterstitial.isAdLoaded()) {
                                    // The activity is not started here; onInterstitialDismissed
                                    // starts the stored intent after the user closes the ad.
                                    getHome().fbInterstitial.show();
                                } else {
                                    getHome().startActivity(getHome().intent);
                                }
                            } else {
                                getHome().startActivity(getHome().intent);
                            }
                        } else if (pdfAssetName != null && pdfAssetName.length() > 3) {
                            MyPDFViewer.pdfPath = pdfAssetName;
                            MyPDFViewer.pdfTitle = categoryName;
                            getHome().intent = new Intent(getHome(), MyPDFViewer.class);

                            if (admobInterstitial != null && admobShownCount < maxAdmobShows) {
                                // When the ad is shown, the viewer is not started on this path;
                                // the intent stays in the intent field.
                                admobInterstitial.show(getHome());
                            } else {
                                getHome().startActivity(getHome().intent);
                            }
                        } else {
                            // Open this category's item list
                            // The clicked position selects the matching entry of
                            // CategoryData.categoryVideos.
                            MainActivity.videoList = CategoryData.categoryVideos.get(position);

                            getHome().intent = new Intent(getHome(), MainActivity.class);

                            // Same ad gate as the browser branch, so both paths draw on one
                            // Facebook show budget.
                            if (fbShowCount < maxFbShows) {
                                if (fbInterstitial != null && !fbInterstitial.isAdInvalidated() &&
                                        getHome().fbInterstitial.isAdLoaded()) {
                                    getHome().fbInterstitial.show();
                                } else {
                                    getHome().startActivity(getHome().intent);
                                }
                            } else {
                                getHome().startActivity(getHome().intent);
                            }
                        }
                    }
                });
            }
            return v;
        }

        private Home getHome() {
            // Returns the enclosing activity, which the anonymous click listener uses to start
            // activities and reach the ad fields.
            return Home.this;
        }
    }


    public int fbRetryCount = 0;
    /**
     * Called from onCreate and again after each dismissal, so a fresh ad is requested only after
     * the previous one has been shown and closed.
     */
    public final void loadFbInterstitial() {
        // A new interstitial object is built on every call. The field always refers to the latest
        // request, and the object that it replaces is destroyed first.
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        fbInterstitial = new com.facebook.ads.InterstitialAd(
                this,
                getString(R.string.fb_INTERSTITIAL_PLACEMENT_ID)
        );

        interstitialListener = new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Clearing the field makes later clicks skip the Facebook ad and navigate
                // directly; no new request is made after an error.
                fbInterstitial = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Counted on dismissal, before the reload and navigation, so the next click
                // already sees the updated total.
                fbShowCount++;
                loadFbInterstitial(); //loaded next time
                // intent is null only if no grid click has set it yet; in that case the ad closes
                // without any navigation.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        };


        // The listener is attached through the load config, so every callback above applies only
        // to this request's ad object.
        fbInterstitial.loadAd(
                fbInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build()
        );
    }

    @Override
    public final void onDestroy() {
        // Both Facebook objects are destroyed before super.onDestroy; the null checks cover
        // Facebook ads being off and an interstitial cleared by onError.
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        super.onDestroy();
    }

}
