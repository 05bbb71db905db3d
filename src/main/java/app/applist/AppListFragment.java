/*
 * Shows the apps of one category as a vertical list. onCreate reads a category index and a full
 * app list from the fragment arguments, and keeps only the entries whose category string equals
 * the title at that index. onViewCreated then gives that filtered list to AppListAdapter under a
 * LinearLayoutManager, passing the fragment itself as the listener.
 */
package app.applist;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.peach_wallpaper.R;

import java.util.ArrayList;

import model.AppInfo;

public class AppListFragment extends Fragment implements AppListAdapter.AppListListener {

    private RecyclerView recyclerView;
    AppListAdapter adapter;
    /**
     * Filled in onCreate before the adapter is created in onViewCreated, so the first layout already
     * has the filtered rows.
     */
    private ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * These titles are indexed by categoryIndex and must match AppInfo category strings exactly,
     * because the filter compares with equals and no case folding.
     */
    public String[] categories = new String[5];
    public int categoryIndex = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.appRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that onCreate filled, not a copy.
        adapter = new AppListAdapter(getContext(), apps, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_app_inner, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categories[0] = "Best";
        categories[1] = "Singer";
        categories[2] = "actor";
        categories[3] = "World Star";
        categories[4] = "etc";

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a missing index selects categories[0],
            // "Best".
            categoryIndex = bundle.getInt("APP_CATEGORY_KEY");

            ArrayList<AppInfo> appInfos = bundle.getParcelableArrayList("APP_LIST_KEY");
            if (appInfos != null) {
                // keep only the apps of the selected category
                for (int i = 0; i < appInfos.size(); i++) {
                    // For example, an app whose category is "Singer" is kept only when
                    // categoryIndex is 1; an app with "singer" would never match.
                    if (appInfos.get(i).getCategory().equals(categories[categoryIndex]))
                        apps.add(appInfos.get(i));
                }
            } else {
                Log.e("AppListFragment", "해당 카테고리의 앱이 없습니다.");
            }


            Log.d("AppListFragment", String.valueOf(categories[categoryIndex]));
        }
    }
}
