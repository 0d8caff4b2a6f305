/*
 * Plays one one-stroke level from a road list, keeping the list and position in static fields with
 * copies in the arguments. When the grid view reports a pass, a reused dialog records progress and
 * offers exit or the next level.
 */
package com.valtaza.game;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameYbPlayBinding;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiPlayFragment extends BaseNoModelFragment<FragmentGameYbPlayBinding> {

    private PlayListener listener;

    public interface PlayListener {
        void onFinishReplay();
    }

    /**
     * Stores the list and position in static fields, so the newest call sets what every instance
     * plays; the arguments keep them too, for a fragment the system recreates without them.
     */
    public static YibiPlayFragment newInstance(List<YibiRoad> roadList, int pos) {
        YibiPlayFragment yibiPlayFragment = new YibiPlayFragment();
        // Static, so the newest call decides what every instance plays.
        sRoadList = roadList;
        sPlayPos = pos;
        Bundle args = new Bundle();
        args.putInt("args_list_idx", YibiRoadProvider.getIndexOf(roadList));
        args.putInt("args_play_pos", pos);
        yibiPlayFragment.setArguments(args);
        return yibiPlayFragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_play;
    }

    private static List<YibiRoad> sRoadList;

    private static int sPlayPos;

    private YibiPassDialog mPassDialog;

    @Override
    public void initView() {
        // The arguments are read only when the statics are empty, as after the process is
        // recreated.
        if (sRoadList == null) {
            sRoadList = YibiRoadProvider.getRoadValuesList().get(getArguments().getInt("args_list_idx"));
            sPlayPos = getArguments().getInt("args_play_pos");
        }
        YibiRoad road = sRoadList.get(sPlayPos);
        mDataBinding.yibiGridView.setRoad(road, mYibiListener);
    }

    @Override
    public void initData() {

    }

    final void next() {
        // Guards the last index: with 10 levels, position 9 only shows a toast.
        if (sPlayPos >= sRoadList.size() - 1) {
            ToastUtils.showShort(R.string.no_next_level);
            return;
        }
        YibiRoad road = sRoadList.get(++sPlayPos);
        // Keeps the arguments in step with the static position.
        getArguments().putInt("args_play_pos", sPlayPos);
        mDataBinding.yibiGridView.setRoad(road, mYibiListener);
    }

    private YibiGridView.OnPassListener mYibiListener = new YibiGridView.OnPassListener() {

        @Override
        public void onPassed() {
            showPassDialog();
        }
    };

    public final void showPassDialog() {
        // Created once and reused on later passes.
        if (mPassDialog == null) {
            mPassDialog = new YibiPassDialog(getActivity());
            mPassDialog.setListener(new YibiPassDialog.PassListener() {
                @Override
                public void onExitClicked() {
                    // In YibiActivity this pops the play fragment and shows the level container
                    // again.
                    getActivity().onBackPressed();
                }

                @Override
                public void onNextClicked() {
                    next();
                }
            });
        }
        // The guard keeps a repeated pass callback from saving progress twice.
        if (!mPassDialog.isShowing()) {
            mPassDialog.show();
            //这里保存时要设置成下一关
            int listIdx = YibiRoadProvider.getIndexOf(sRoadList);
            // Stores the next playable position; max keeps progress from dropping, e.g. stored 5
            // and finishing position 2 saves max(5, 3) = 5.
            YibiPrefUtil.savePassedPosInLevel(listIdx, Math.max(YibiPrefUtil.getPassedPosInLevel(listIdx), sPlayPos + 1));
            if (listener != null) {
                listener.onFinishReplay();
            }
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

}
