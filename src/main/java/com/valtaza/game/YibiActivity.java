/*
 * Hosts the one-stroke game: the level container fragment sits in flFragment, and play fragments
 * are added over it on the back stack. The "args_is_hide" flag in the container's arguments
 * follows whether it is hidden, and back presses restore the container before the last play screen
 * is popped.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.game.databinding.ActivityGameYibiBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class YibiActivity extends BaseNoModelActivity<ActivityGameYibiBinding> {

    private YibiLevelContainerFragment mLevelContainerFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_game_yibi;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // The toolbar back button follows the same path as the system back key.
        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(v));
        //load fragment
        mLevelContainerFragment = new YibiLevelContainerFragment();
        FragmentUtils.add(getSupportFragmentManager(), mLevelContainerFragment, R.id.flFragment);
    }

    @Override
    public void initData() {

    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // One entry means only the play fragment remains; the container is shown first, because
        // popping alone would leave it hidden.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Bundle args = mLevelContainerFragment.getArguments();
            if (args == null) {
                args = new Bundle();
                mLevelContainerFragment.setArguments(args);
            }
            args.putBoolean("args_is_hide", false);
            FragmentUtils.show(mLevelContainerFragment);
        }
        super.onBackPressed();
    }

    /**
     * Hides the container, records that in its arguments, and adds the play fragment on the back
     * stack, the entry that onBackPressed counts.
     */
    public void showYibiPlayFragment(YibiPlayFragment fragment) {
        Bundle args = mLevelContainerFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            mLevelContainerFragment.setArguments(args);
        }
        args.putBoolean("args_is_hide", true);
        FragmentUtils.hide(mLevelContainerFragment);

        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flFragment, null, false, true);
    }
}
