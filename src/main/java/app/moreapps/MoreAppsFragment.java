/*
 * Fetches a JSON array of apps from a fixed address, turns each element into an AppInfo, and shows
 * them in a tabbed pager with a banner ad below it. onViewCreated starts both the request and the
 * ad. The success callback refills apps, then builds MoreAppsAdapter and attaches a
 * TabLayoutMediator that takes its tab titles from categories. The activity's loading indicator is
 * turned on before the request and turned off in both the success and the error callback. The
 * pager has no adapter until the response arrives.
 */
package app.moreapps;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elnovo.peach_wallpaper.R;
import com.elnovo.peach_wallpaper.main.MainActivity;

import app.databinding.MoreAppFragmentBinding;

import java.util.ArrayList;

import network.RequestQueueHelper;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseFragment;
import model.AppInfo;

public class MoreAppsFragment extends BaseFragment {

    final String moreAppsUrl = "https://moreapps.example/worldwallpaper/moreapp.php";
    MoreAppFragmentBinding binding;
    MoreAppsAdapter adapter;
    public ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * Five entries, indexed by tab position; onCreate fills them before the view exists, so bindTab
     * never reads a null title for positions 0 to 4.
     */
    public String[] categories = new String[5];
    AdView adView;

    private void loadMoreApps() {
        ((MainActivity) activity).setLoading(true);

        // Volley delivers both callbacks on the main thread, so onAppsLoaded can touch views
        // directly.
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(moreAppsUrl, response -> onAppsLoaded(response), err -> onLoadError(err));
        // With caching off, each load goes to the network instead of returning a stored response.
        jsonArrayRequest.setShouldCache(false);
        RequestQueueHelper.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    private void setupViewPager() {
        adapter = new MoreAppsAdapter(this, apps);
        binding.moreAppViewPager.setAdapter(adapter);
        // attach() must come after setAdapter; the mediator then calls bindTab for each page
        // position to set that tab's text.
        new TabLayoutMediator(binding.moreAppTabLayout, binding.moreAppViewPager, (tab, position) -> bindTab(tab, position)).attach();
    }

    private void onAppsLoaded(JSONArray response) {
        Log.d("개발자의 다른 앱: ", response.toString());
        // a list that comes after the fragment has left its activity (e.g. after rotation) has no
        // pager to fill; the new fragment loads its own
        if (!isAdded()) {
            return;
        }
        // a recreated view loads again; the earlier load's apps are dropped first
        apps.clear();
        // Element order is kept. An element that lacks any of the six fields, or whose rating is
        // not numeric, throws JSONException and is skipped, so apps can end up shorter than the
        // response.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject element = response.getJSONObject(i);
                AppInfo app = new AppInfo();
                app.setName(element.getString("name"));
                app.setImage(element.getString("image"));
                // The double is narrowed to float because the adapter passes it to
                // RatingBar.setRating.
                app.setRating((float) element.getDouble("rating"));
                app.setCategory(element.getString("category"));
                app.setPackageName(element.getString("package_name"));
                app.setEng(element.getString("eng"));

                apps.add(app);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        setupViewPager();
        ((MainActivity) activity).setLoading(false);
    }

    private void onLoadError(VolleyError err) {
        // On error, apps and the pager are left as they were and no retry is made.
        VolleyLog.d("개발자의 다른 앱: ", "Error: " + err.getMessage());
        ((MainActivity) activity).setLoading(false);
    }

    private void bindTab(TabLayout.Tab tab, int position) {
        // The tab at position n gets categories[n], so tab order follows the order in which
        // onCreate writes the titles.
        tab.setText(categories[position]);
    }

    private void loadBannerAd() {
        // getContext is null once the fragment is detached; in that case no ad view is created.
        if (getContext() != null) {
            adView = new AdView(getContext());
            adView.setAdUnitId(getString(R.string.ad_banner_bottom_id));
            binding.moreappAdContainerView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // FULL_WIDTH makes the ad's width follow its container, and the height is 50 dp.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
            adView.loadAd(adRequest);

            // Of these callbacks, only the failure and loaded ones do more than defer to
            // AdListener: they write to the log under the base class tag.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    Log.e(tag, "Banner Ad: onAdFailedToLoad()." + error.toString());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    Log.d(tag, "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both calls belong here rather than in onCreate because binding exists only after
        // onCreateView, and loadBannerAd adds the ad to a container inside it.
        loadMoreApps();
        loadBannerAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so later code can reach the pager, the tab layout and the ad
        // container.
        binding = MoreAppFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tab titles, in tab order
        categories[0] = "Best";
        categories[1] = "Singer";
        categories[2] = "actor";
        categories[3] = "World Star";
        categories[4] = "etc";
    }
}
