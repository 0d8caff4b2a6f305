/*
 * Runs a puzzle where the player finds the cells holding a different character. The saved pass
 * number picks an entry from FindDiffWordDataProvider.sDataList. That entry's correct character,
 * wrong character and wrong count are copied into the FindDiffWordView, together with cell sizes
 * measured from the view's text paint. The view reports a wrong pick or a finished pass through
 * its listener. These show an error animation, or a dialog whose button moves to the next pass.
 * The hint button marks one more wrong cell per tap, and the pass number is kept in
 * FindDiffWordPrefUtil.
 */
package com.valtaza.game;

import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameFindDiffWordBinding;
import com.valtaza.game.fdw.FindDiffDataBean;
import com.valtaza.game.fdw.FindDiffWordDataProvider;
import com.valtaza.game.fdw.FindDiffWordPrefUtil;
import com.valtaza.game.fdw.FindDiffWordView;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class FindDiffWordFragment extends BaseNoModelFragment<FragmentGameFindDiffWordBinding> {

    /**
     * Reads the pass from preferences on every call, so a caller changes the pass by saving it
     * first.
     */
    private void loadCurPass() {
        int pass = FindDiffWordPrefUtil.getPass();
        // The pass is used as a list index, so a saved value outside 0 to size minus one makes get
        // throw.
        FindDiffDataBean diffDataBean = FindDiffWordDataProvider.sDataList.get(pass);
        FindDiffWordView wordView = mDataBinding.findDiffWordView;
        String rightText = diffDataBean.rightText;
        String errText = diffDataBean.errText;
        int errTextCount = diffDataBean.errTextCount;
        // Each word must be at most one character, because every cell holds one glyph.
        if (rightText.length() > 1 || errText.length() > 1) {
            throw new IllegalArgumentException("The length of param rightWord and errWord must be 1");
        }
        wordView.commonWord = rightText;
        wordView.diffWord = errText;
        wordView.diffCount = errTextCount;
        // Cell size is the average glyph size of both words plus the padding
        String text = rightText + errText;
        // Example: if the two characters measure 60px together and gapX is 10, each
        // cell is 60 / 2 + 10 = 40px wide.
        wordView.cellWidth = wordView.textPaint.measureText(text) / text.length() + wordView.gapX;
        Paint.FontMetrics fontMetrics = wordView.textPaint.getFontMetrics();
        // Example: an ascent of -30, a descent of 10 and a gapY of 8 give a cell 48px tall.
        wordView.cellHeight = Math.abs(fontMetrics.descent) + Math.abs(fontMetrics.ascent) + wordView.gapY;
        // This is the distance from the cell's vertical centre to the baseline. With an ascent of
        // -30 and a descent of 10 it is 30 - 20 = 10, so a baseline at centre plus 10 centres the
        // glyph.
        wordView.textOffsetY = Math.abs(fontMetrics.ascent)
                - (Math.abs(fontMetrics.descent) + Math.abs(fontMetrics.ascent)) / 2.0F;
        wordView.needsRebuild = true;
        wordView.invalidate();
        // The prompt shows the wrong character the player has to find.
        mDataBinding.tvFindWord.setText(getString(R.string.game_find_word_fmt, diffDataBean.errText));
    }

    @Override
    public void initView() {
        mDataBinding.btnHint.setOnClickListener(this);
        mDataBinding.findDiffWordView.setListener(new FindDiffWordView.FindDiffListener() {
            @Override
            public void onSelectErr() {
                showErr();
            }

            @Override
            public void onPass() {
                showPassDialog();
            }
        });
        loadCurPass();
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_find_diff_word;
    }

    @Override
    public void onClickCallback(View v) {
        // Skips cells showing the common word and cells already hinted. Each tap adds at most one
        // hint, and taps after every wrong cell is hinted change nothing.
        if (v == mDataBinding.btnHint) {
            FindDiffWordView wordView = mDataBinding.findDiffWordView;
            // Mark the first wrong cell that is not hinted yet
            for (FindDiffWordView.Cell cell : wordView.cells) {
                if (cell.text.equals(wordView.commonWord) || wordView.hintCells.contains(cell)) {
                    continue;
                }
                wordView.hintCells.add(cell);
                wordView.invalidate();
                return;
            }
        }
    }

    public static void nextClick(FindDiffWordFragment fragment, View v) {
        fragment.onNextClicked(v);
    }

    private void onNextClicked(View v) {
        next();
    }

    private void next() {
        int pass = FindDiffWordPrefUtil.getPass();
        // Index of the last pass. With 20 entries it is 19, and from pass 19 a tap only shows the
        // no-next-level toast.
        int maxPass = FindDiffWordDataProvider.sDataList.size() - 1;
        if (pass >= maxPass) {
            ToastUtils.showShort(R.string.no_next_level);
            return;
        }
        pass++;
        // Saved before reloading, because loadCurPass reads the pass back from preferences.
        FindDiffWordPrefUtil.savePass(pass);
        loadCurPass();
    }

    public final void showErr() {
        mDataBinding.errView.setVisibility(View.VISIBLE);
        // Grows from half size to full size around its own centre over 1000 ms. The listener hides
        // the view again when the animation ends.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.errView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mDataBinding.errView.startAnimation(animation);
    }

    public final void showPassDialog() {
        // Only a right button is set. Its click calls next, which moves to the following pass, or
        // shows a toast on the last one.
        new GeneralEvtDialog.Builder(getActivity())
            .content(getString(R.string.game_complete_cur_pass_success))
            .rightBtnText(getString(R.string.next_level))
            .rightBtnListener(v -> nextClick(this, v))
            .build()
            .show();
    }
}
