/*
 * Dice-rolling screen built around a dice container allowing up to 10 dice, starting with 5, and
 * using six face drawables. The settings icon opens SetDialog, and the count it returns is applied
 * to the container. The start button rolls the dice with a new DiceCallback that holds this
 * activity. showDiceSum rewrites the total label from a given sum.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayDiceBinding;
import flc.ast.dialog.SetDialog;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.StatusBarUtils;

public class PlayDiceActivity extends BaseAc<ActivityPlayDiceBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_play_dice;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.setImage.setOnClickListener(this);
        mDataBinding.startText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.diceContainer.setMaxDiceCount(10);
        mDataBinding.diceContainer.setDiceCount(5);
        // The total label reads 0 until a roll reports a sum through showDiceSum.
        mDataBinding.countText.setText(getString(R.string.play_dice_count_name, 0));
        // Six drawables, one per die face, listed in order from sz1 to sz6.
        mDataBinding.diceContainer.setDiceNumDrawableList(new int[]{R.drawable.sz1, R.drawable.sz2, R.drawable.sz3,
                R.drawable.sz4, R.drawable.sz5, R.drawable.sz6});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPlayDiceBack:
                finish();
                break;
            case R.id.ivPlayDiceSet:
                SetDialog setDialog = new SetDialog(mContext);
                setDialog.setListener(new SetDialog.OnSetListener() {
                    @Override
                    public void onSet(int count) {
                        // The count chosen in the dialog goes straight to the container, and no
                        // dice are rolled until start is tapped again.
                        mDataBinding.diceContainer.setDiceCount(count);
                    }
                });
                setDialog.show();
                break;
            default:
                // Any other view, the start button included, goes to the base class click
                // handling.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPlayDiceStart) {
            // A fresh callback is made for each roll and given this activity.
            mDataBinding.diceContainer.playDice(new DiceCallback(this));
        }
    }

    /**
     * Public so that code outside this class can show a rolled total in the format of the
     * play_dice_count_name string.
     */
    public void showDiceSum(int sum) {
        mDataBinding.countText.setText(getString(R.string.play_dice_count_name, sum));
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FFC01D"))
                .init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
