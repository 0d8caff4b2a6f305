/*
 * Pages through the road lists from YibiRoadProvider with ViewPager2, one YibiSelLevelFragment per
 * list. A horizontal indicator row holds one index per page. The page-change callback copies the
 * selected page into the indicator adapter and refreshes it, and is removed again when the view is
 * destroyed.
 */
package com.valtaza.game;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBinding;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.ArrayList;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiLevelContainerFragment extends BaseNoModelFragment<FragmentGameYbLevelContainerBinding> {

    private YbPageIndicatorAdapter mIndicatorAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_level_container;
    }

    @Override
    public void initView() {
        // The callback is registered before mIndicatorAdapter is created, which is why it checks
        // for null.
        mDataBinding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
        mDataBinding.viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            //在Adapter里，为每一项创建Fragment
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page position doubles as the index into the provider's list of road lists.
                return YibiSelLevelFragment.newInstance(YibiRoadProvider.getRoadValuesList().get(position));
            }

            @Override
            public int getItemCount() {
                return YibiRoadProvider.getRoadValuesList().size();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvIndicator.setLayoutManager(layoutManager);
        mIndicatorAdapter = new YbPageIndicatorAdapter();
        mIndicatorAdapter.setNewInstance(loadPages());
        mDataBinding.rvIndicator.setAdapter(mIndicatorAdapter);
    }

    @Override
    public void initData() {

    }

    private List<Integer> loadPages() {
        List<Integer> indexList = new ArrayList<>();
        // Indices 0 to size-1 match getItemCount, so the indicator count equals the page count.
        for (int i = 0; i < YibiRoadProvider.getRoadValuesList().size(); i++) {
            indexList.add(i);
        }
        return indexList;
    }

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (mIndicatorAdapter != null) {
                mIndicatorAdapter.currentPage = position;
                // A full refresh redraws every indicator, so the old page loses its highlight.
                mIndicatorAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback field outlives the view, so it is removed from the pager here.
        mDataBinding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}
