/*
 * Hosts any fragment class passed to start, below a back button. start puts the class under the
 * "content" extra and merges any extra bundle into the same intent. initView reads the class back,
 * creates the fragment through ObjectUtil.createFragment, hands it all intent extras as its
 * arguments, and adds it to flContainer. The back button calls onBackPressed, so it acts like the
 * system back key.
 */
package com.valtaza.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.game.databinding.ActivityGameContainerBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ObjectUtil;

public class GameContainerActivity extends BaseNoModelActivity<ActivityGameContainerBinding> {
    @Override
    public void initView() {
        mDataBinding.btnBack.setOnClickListener(v -> backClick(this, v));

        Intent intent = getIntent();
        if (intent != null) {
            Class<? extends Fragment> clazz = (Class<? extends Fragment>) intent.getSerializableExtra("content");
            Fragment fragment = ObjectUtil.createFragment(clazz);
            // getExtras also includes the "content" entry, so the fragment's arguments carry its
            // own class alongside the caller's bundle.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flContainer);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_container;
    }


    public static void backClick(GameContainerActivity activity, View v) {
        activity.onBackClicked(v);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Context context, Class<? extends Fragment> clazz) {
        start(context, clazz, null);
    }

    /**
     * The bundle's entries are merged into the same intent as "content". A caller key named
     * "content" would replace the class.
     */
    public static void start(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        Intent intent = IntentUtil.getIntent(context, GameContainerActivity.class);
        intent.putExtra("content", clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
