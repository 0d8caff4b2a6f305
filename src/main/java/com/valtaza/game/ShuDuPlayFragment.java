/*
 * Runs a 9x9 Sudoku round: goNextPass builds a puzzle by relabeling a randomly picked letter
 * pattern with a shuffled 1–9 and keeping a few cells per row by difficulty, then hands it to
 * ShuDuView. A keypad grid of number and action buttons drives play through onItemClickCallback,
 * which writes digits into the view or checks the board. The check marks clashing cells in the
 * view's errNumbers and, on success, sets hasComplete, the shared flag that gates the NEXT button
 * until goNextPass clears it again.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.game.adapter.SdNumBtnAdapter;
import com.valtaza.game.databinding.FragmentGameSdPlayBinding;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuPatterns;
import com.valtaza.game.shudu.ShuDuView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.ResUtil;

public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {

    /**
     * Default difficulty, replaced in initView before the first puzzle is built.
     */
    private ShuDuLevel mLevel = ShuDuLevel.EASY;
    /**
     * True only after a board passes the COMPLETE check; goNextPass resets it, so NEXT works once
     * per solved board.
     */
    private boolean hasComplete = false;

    /**
     * Packs the difficulty under the "type" key that initView reads back.
     */
    public static Bundle generateArguments(ShuDuLevel level) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", level);
        return bundle;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    @Override
    public void initView() {
        ShuDuLevel level;
        Bundle arguments = getArguments();
        if (arguments != null) {
            level = (ShuDuLevel) arguments.getSerializable("type");
        } else {
            level = ShuDuLevel.EASY;
        }
        // Both a missing bundle and a missing or null entry end up as EASY, so mLevel is never
        // null when goNextPass reads it.
        mLevel = level != null ? level : ShuDuLevel.EASY;
        goNextPass();

        // SPAN_COUNT columns make a 4-wide keypad: three digits plus one action button per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(gridLayoutManager);
        SdNumBtnAdapter sdNumBtnAdapter = new SdNumBtnAdapter(SPAN_COUNT);
        sdNumBtnAdapter.setOnItemClickListener(this);
        List<SdNumBtnBean> datas = new ArrayList<>();
        for (int i = 1; i <= 9; ++i) {
            datas.add(new SdNumBtnBean(SdNumBtnBean.Type.NUM, String.valueOf(i)));
        }
        // Inserting at 3, then 7, then 11 places the actions at the end of each row:
        // 1,2,3,COMPLETE / 4,5,6,NEXT / 7,8,9,X, twelve items in all.
        int insertIndex = 3;
        datas.add(insertIndex, new SdNumBtnBean(SdNumBtnBean.Type.COMPLETE, ResUtil.getStr(R.string.game_complete)));
        insertIndex += SPAN_COUNT;
        datas.add(insertIndex, new SdNumBtnBean(SdNumBtnBean.Type.NEXT, ResUtil.getStr(R.string.game_next_pass)));
        insertIndex += SPAN_COUNT;
        datas.add(insertIndex, new SdNumBtnBean(SdNumBtnBean.Type.CLEAR, "X"));
        sdNumBtnAdapter.setNewInstance(datas);
        mDataBinding.rvNumBtn.setAdapter(sdNumBtnAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        super.onItemClickCallback(adapter, view, pos);
        // The adapter holds only SdNumBtnBean items, built in initView.
        SdNumBtnBean data = (SdNumBtnBean) adapter.getItem(pos);
        if (data.type == SdNumBtnBean.Type.NUM) {
            // NUM buttons carry their digit as text, "1" to "9", so it parses straight back to the
            // number.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(data.name));
        } else if (data.type == SdNumBtnBean.Type.CLEAR) {
            // Zero is the empty value; the check below treats 0 as an unfilled cell.
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (data.type == SdNumBtnBean.Type.COMPLETE) {
            ShuDuView shuDuView = mDataBinding.shuDuView;
            // Selection is cleared with -1 so no cell stays highlighted after checking.
            shuDuView.selCol = -1;
            shuDuView.selRow = -1;
            ShuDuView.PlayRet playRet = ShuDuView.PlayRet.COMPLETE;
            // The label lets the first empty cell leave both loops at once; UNCOMPLETE then wins
            // even if a clash was already recorded, and the view is not redrawn in that case.
            check:
            for (int row = 0; row < 9; row++) {
                for (int col = 0; col < 9; col++) {
                    int num = shuDuView.numbers[row][col];
                    if (num == 0) {
                        //还有空格未填
                        playRet = ShuDuView.PlayRet.UNCOMPLETE;
                        break check;
                    }
                    //同一列下方的格子
                    for (int r = row + 1; r < 9; r++) {
                        if (num == shuDuView.numbers[r][col]) {
                            playRet = ShuDuView.PlayRet.ERR;
                            shuDuView.errNumbers[r][col] = num;
                            shuDuView.errNumbers[row][col] = num;
                        }
                    }
                    //同一行右侧的格子
                    for (int c = col + 1; c < 9; c++) {
                        if (num == shuDuView.numbers[row][c]) {
                            playRet = ShuDuView.PlayRet.ERR;
                            shuDuView.errNumbers[row][c] = num;
                            shuDuView.errNumbers[row][col] = num;
                        }
                    }
                    //同一个3x3宫格
                    int boxRow = row / 3;
                    int boxCol = col / 3;
                    for (int m = 0; m < 3; m++) {
                        for (int n = 0; n < 3; n++) {
                            int r = boxRow * 3 + m;
                            if (r != row) {
                                int c = boxCol * 3 + n;
                                if (c != col && num == shuDuView.numbers[r][c]) {
                                    playRet = ShuDuView.PlayRet.ERR;
                                    shuDuView.errNumbers[r][c] = num;
                                    shuDuView.errNumbers[row][col] = num;
                                }
                            }
                        }
                    }
                }
            }
            // A redraw is needed only when clash marks may have been added or the board is done.
            if (playRet != ShuDuView.PlayRet.UNCOMPLETE) {
                shuDuView.invalidate();
            }
            if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.game_uncomplete_tip);
            } else if (playRet == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.game_you_answer_err);
            } else {
                // Success enables NEXT and offers the next board through the dialog.
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (data.type == SdNumBtnBean.Type.NEXT) {
            if (hasComplete) {
                goNextPass();
            } else {
                ToastUtils.showShort(R.string.game_complete_cur_pass_first);
            }
        }
    }

    private static final int SPAN_COUNT = 4;

    /**
     * Clears hasComplete and replaces all three view grids with fresh zero arrays, so no old
     * digits, given cells or clash marks remain. Then it builds a full grid from a pattern and
     * keeps k cells per row.
     */
    private void goNextPass() {
        hasComplete = false;
        ShuDuView shuDuView = mDataBinding.shuDuView;
        shuDuView.numbers = null;
        shuDuView.givenNumbers = null;
        shuDuView.errNumbers = null;
        shuDuView.numbers = new int[9][9];
        shuDuView.givenNumbers = new int[9][9];
        shuDuView.errNumbers = new int[9][9];
        shuDuView.invalidate();
        int[][] numbers;
        Random ran = new Random(); //产生随机数
        String[][] ss;

        // nextInt(10) yields 0–9; 0 falls to the default, so each of the ten patterns is equally
        // likely.
        switch (ran.nextInt(10)) {
            case 1:
                ss = ShuDuPatterns.PATTERN_1;
                break;
            case 2:
                ss = ShuDuPatterns.PATTERN_2;
                break;
            case 3:
                ss = ShuDuPatterns.PATTERN_3;
                break;
            case 4:
                ss = ShuDuPatterns.PATTERN_4;
                break;
            case 5:
                ss = ShuDuPatterns.PATTERN_5;
                break;
            case 6:
                ss = ShuDuPatterns.PATTERN_6;
                break;
            case 7:
                ss = ShuDuPatterns.PATTERN_7;
                break;
            case 8:
                ss = ShuDuPatterns.PATTERN_8;
                break;
            case 9:
                ss = ShuDuPatterns.PATTERN_9;
                break;
            default:
                ss = ShuDuPatterns.PATTERN_10;
                break;
        }
        int pos;
        int j;
        int k;
        int i;
        {
            // Drawing a random index from a shrinking 1–9 list fills temp with a random ordering
            // of the nine digits.
            List<Integer> ls = new ArrayList<>(); //空的列表
            for (i = 1; i <= 9; i++) {
                ls.add(i); //添加列表值为1、2、3…9
            }
            int[] temp = new int[9];
            for (i = 0; i < 9; i++) {  //随机产生1、2、3…9
                k = ran.nextInt(ls.size());
                temp[i] = ls.get(k); //随机数放入数组 1 的第i个位置
                ls.remove(k); //删除列表中的随机数
            }
            int[][] numberT = new int[9][9];
            for (i = 0; i < 9; i++) {
                for (j = 0; j < 9; j++) {
                    // Letters a–i pick slots 0–8 of temp, so every occurrence of a letter becomes
                    // the same digit throughout the grid; an unknown string maps to slot 0.
                    switch (ss[i][j]) {
                        case "a":
                            pos = 0;
                            break;
                        case "b":
                            pos = 1;
                            break;
                        case "c":
                            pos = 2;
                            break;
                        case "d":
                            pos = 3;
                            break;
                        case "e":
                            pos = 4;
                            break;
                        case "f":
                            pos = 5;
                            break;
                        case "g":
                            pos = 6;
                            break;
                        case "h":
                            pos = 7;
                            break;
                        case "i":
                            pos = 8;
                            break;
                        default:
                            pos = 0;
                            break;
                    }
                    numberT[i][j] = temp[pos];

                }
            }

            // The list is refilled with column indices 0–8, the pool each row draws kept cells
            // from.
            ls.clear();
            for (i = 0; i < 9; i++) {
                ls.add(i);
            }
            // Kept cells per row: EASY 6, MIDDLE 5, DIFFICULTY 4, EXPERT 3, giving 54, 45, 36 or
            // 27 shown digits.
            switch (mLevel) {
                case EASY:
                    k = 6;
                    break;
                case MIDDLE:
                    k = 5;
                    break;
                case DIFFICULTY:
                    k = 4;
                    break;
                case EXPERT:
                    k = 3;
                    break;
                default:
                    k = 6;
                    break;
            }

            int[][] safeNum = new int[9][9];
            for (i = 0; i < 9; i++) {

                // Each row gets its own copy of the column pool, so one row's draws never shrink
                // the next row's choices.
                List<Integer> ls2 = new ArrayList<>(ls);
                for (j = 0; j < k; j++) {
                    int x = RandomUtil.randomRemoveOne(ls2); //随机产生保留数字的位置
                    safeNum[i][x] = numberT[i][x]; //保留该位置的数字
                }
            }
            numbers = safeNum;
        }
        // Hidden cells stay 0, and the full grid numberT is dropped; completion is judged by the
        // rule check in onItemClickCallback, not by comparing with it.
        mDataBinding.shuDuView.setNumber(numbers);
    }

    /**
     * The confirm button of this dialog starts the next board at once, the same as NEXT after a
     * solved board.
     */
    private void showCompleteDialog() {
        DialogUtil.asConfirm(getContext(),
            null,
            getString(R.string.game_complete_cur_pass_success),
            null,
            "下一关", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    goNextPass();
                }
            }, null, true);
    }
}
