/*
 * Runs a picture-to-idiom guessing level: it loads the current level's image from assets, asks
 * IdiomGuessImgProvider for 12 character options shown in a 5-column grid, and the player fills
 * four answer slots by tapping options or pressing the hint. Each fill records the option's
 * position in listId and flies the character from startView to endView, the first empty slot. When
 * the animation ends, the slot gets its text and the next empty slot is highlighted. After the
 * fourth slot fills, checkAnswer compares the joined slots with rightAnswer: a match advances the
 * level and opens PassDialog, and a mismatch clears the round. setControlData rebuilds all
 * per-level state and needs the lists and adapter created in initView.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomImg;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.KtccyAdapter;
import flc.ast.bean.IdiomImgBean;
import flc.ast.databinding.ActivityGuessBinding;
import flc.ast.dialog.PassDialog;
import flc.ast.utils.GameSpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessActivity extends BaseAc<ActivityGuessBinding> {

    private KtccyAdapter mKtccyAdapter;
    /**
     * Options for the current level; each bean's id is its index here, and showTip uses that id as
     * the adapter position.
     */
    private List<IdiomImgBean> mShowList;
    private List<IdiomImg> mIdiomImgList;
    private List<Idiom> mResultIdiomList;
    /**
     * Index into mIdiomImgList; it starts at the level saved in GameSpHelper.
     */
    private int currentLevel;
    /**
     * Source and target views of the shared fly animation; both must be set before startAnim runs.
     */
    private View startView;
    private TextView endView;
    private boolean isChecking;
    /**
     * Adapter positions of the placed options in slot order, so listId.get(k) is the option in
     * slot k+1; the hint reads it to deselect a wrong option.
     */
    private List<Integer> listId;
    /**
     * Options whose text matches an answer character, sorted into answer order; the hint reads
     * index k as the right option for slot k+1.
     */
    private List<IdiomImgBean> listAnswer;
    private ViewFlyAnimator mViewFlyAnimator;
    private String rightAnswer;

    /**
     * ccxq_1 is the plain slot background, and ccxq_2 marks the slot that the next character will
     * fill.
     */
    private void resetSlotBackgrounds() {
        mDataBinding.tvGuessAnswer1.setBackgroundResource(R.drawable.ccxq_1);
        mDataBinding.tvGuessAnswer2.setBackgroundResource(R.drawable.ccxq_1);
        mDataBinding.tvGuessAnswer3.setBackgroundResource(R.drawable.ccxq_1);
        mDataBinding.tvGuessAnswer4.setBackgroundResource(R.drawable.ccxq_1);
    }

    /**
     * Highlights only the lowest empty slot, and does nothing when all four are filled.
     */
    private void markFirstEmptySlot() {
        if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer1.getText().toString())) {
            mDataBinding.tvGuessAnswer1.setBackgroundResource(R.drawable.ccxq_2);
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer2.getText().toString())) {
            mDataBinding.tvGuessAnswer2.setBackgroundResource(R.drawable.ccxq_2);
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer3.getText().toString())) {
            mDataBinding.tvGuessAnswer3.setBackgroundResource(R.drawable.ccxq_2);
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer4.getText().toString())) {
            mDataBinding.tvGuessAnswer4.setBackgroundResource(R.drawable.ccxq_2);
        }
    }

    /**
     * Compares the four slot texts, joined in order, with rightAnswer. Both outcomes act after 300
     * ms, and isChecking stays true until then, so option taps are ignored meanwhile.
     */
    private void checkAnswer() {
        String answer = mDataBinding.tvGuessAnswer1.getText().toString() + mDataBinding.tvGuessAnswer2.getText().toString() + mDataBinding.tvGuessAnswer3.getText().toString() + mDataBinding.tvGuessAnswer4.getText().toString();
        if (rightAnswer.equals(answer)) {
            resetSlotBackgrounds();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentLevel++;
                    int level = GameSpHelper.getLevel();

                    IdiomImg idiomImg;
                    // Progress is saved only when the new level reaches or passes the saved one
                    // and a picture exists for it. For example, with saved level 5, currentLevel
                    // goes from 5 to 6, and 6 is saved if the list has more than 6 entries.
                    if (currentLevel >= level) {
                        idiomImg = currentLevel < mIdiomImgList.size() ? mIdiomImgList.get(currentLevel) : null;
                        if (idiomImg != null)
                            GameSpHelper.saveLevel(currentLevel);
                    } else {
                        idiomImg = currentLevel < mIdiomImgList.size() ? mIdiomImgList.get(currentLevel) : null;
                    }

                    // When currentLevel equals the list size there is no next picture; the dialog
                    // still opens, and its next action then finishes the screen.
                    if (idiomImg == null) {
                        ToastUtils.showShort(R.string.finish_img_hint);
                    }

                    showPassDialog();
                    // listId and isChecking are reset in both branches because the next round's
                    // hint logic reads listId from index 0.
                    listId.clear();
                    isChecking = false;
                }
            }, 300L);
        } else {
            // A wrong answer empties all four slots, highlights slot 1 again and deselects every
            // option so that the options can be reused.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("回答错误");
                    mDataBinding.tvGuessAnswer1.setBackgroundResource(R.drawable.ccxq_2);
                    mDataBinding.tvGuessAnswer1.setText("");
                    mDataBinding.tvGuessAnswer2.setText("");
                    mDataBinding.tvGuessAnswer3.setText("");
                    mDataBinding.tvGuessAnswer4.setText("");

                    for (IdiomImgBean data : mKtccyAdapter.getData()) {
                        data.setSelected(false);
                    }
                    mKtccyAdapter.notifyDataSetChanged();
                    listId.clear();
                    isChecking = false;
                }
            }, 300L);
        }
    }

    public final void next() {
        setControlData();
    }

    /**
     * Reading mIdiomImgList at currentLevel requires currentLevel to be below the list size. Slot
     * 1 starts highlighted as the first empty slot.
     */
    private void setControlData() {
        listAnswer.clear();
        mShowList.clear();
        mResultIdiomList.clear();
        mDataBinding.tvGuessAnswer1.setText("");
        mDataBinding.tvGuessAnswer2.setText("");
        mDataBinding.tvGuessAnswer3.setText("");
        mDataBinding.tvGuessAnswer4.setText("");
        mDataBinding.tvGuessAnswer1.setBackgroundResource(R.drawable.ccxq_2);
        mDataBinding.tvGuessAnswer2.setBackgroundResource(R.drawable.ccxq_1);
        mDataBinding.tvGuessAnswer3.setBackgroundResource(R.drawable.ccxq_1);
        mDataBinding.tvGuessAnswer4.setBackgroundResource(R.drawable.ccxq_1);

        String filePath = mIdiomImgList.get(currentLevel).imgPath;

        Bitmap bitmap = AssetUtil.getBitmap(filePath);
        mDataBinding.ivGuessImg.setImageBitmap(bitmap);

        rightAnswer = mIdiomImgList.get(currentLevel).answer;
        List<String> idiomText = IdiomGuessImgProvider.generateSelOption(rightAnswer, 12);

        for (int i = 0; i < idiomText.size(); i++) {
            mShowList.add(new IdiomImgBean(i, idiomText.get(i)));
        }

        // The title shows currentLevel itself as the level number.
        mDataBinding.tvGuessLevel.setText(getString(R.string.current_level_title, currentLevel));
        mKtccyAdapter.setList(mShowList);

        // Splitting on the empty pattern yields one string per char, and the isEmpty filter drops
        // any empty piece. For example, ABCD gives [A, B, C, D], and the rebuilt string below
        // equals the joined characters.
        String[] allWords = rightAnswer.split("");
        ArrayList<String> arrayList = new ArrayList<>();

        for (String data : allWords) {
            if (!TextUtils.isEmpty(data)) {
                arrayList.add(data);
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String data : arrayList) {
            stringBuilder.append(data);
        }

        IdiomDbHelper.getByWord(stringBuilder.toString(), new IRetCallback<Idiom>() {
            @Override
            public void onResult(Idiom idiom) {
                if (idiom != null) {
                    mResultIdiomList.add(idiom);
                }
            }
        });

        // Adds an option once for each answer character equal to its text, so an answer with a
        // repeated character adds the same bean more than once.
        for (IdiomImgBean data : mShowList) {
            for (String s : arrayList) {
                if (data.getText().equals(s)) {
                    listAnswer.add(data);
                }
            }
        }

        // Put the answer options in the order of the idiom's characters
        for (int i = 0; i < arrayList.size(); i++) {
            // Each match is swapped from index j to index i. For example, with [C, A, D, B] and
            // answer ABCD: i=0 swaps 1 and 0 to give [A, C, D, B], i=1 swaps 3 and 1 to give [A,
            // B, D, C], and i=2 swaps 3 and 2 to give [A, B, C, D].
            for (int j = 0; j < listAnswer.size(); j++) {
                if (arrayList.get(i).equals(listAnswer.get(j).getText())) {
                    Collections.swap(listAnswer, j, i);
                }
            }
        }
    }

    /**
     * Records the option's position in listId at its slot's index, so listId.get(k) is the option
     * in slot k+1, also when the hint refills a slot it emptied. The first empty slot becomes the
     * target. Reaching slot 4 sets isChecking, so the answer check runs when that animation ends.
     */
    private void setItemText(int position, String text) {
        if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer1.getText().toString())) {
            endView = mDataBinding.tvGuessAnswer1;
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer2.getText().toString())) {
            endView = mDataBinding.tvGuessAnswer2;
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer3.getText().toString())) {
            endView = mDataBinding.tvGuessAnswer3;
        } else if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer4.getText().toString())) {
            endView = mDataBinding.tvGuessAnswer4;
            isChecking = true;
        }
        int slot = Arrays.asList(mDataBinding.tvGuessAnswer1, mDataBinding.tvGuessAnswer2, mDataBinding.tvGuessAnswer3, mDataBinding.tvGuessAnswer4).indexOf(endView);
        if (slot < listId.size()) {
            listId.set(slot, position);
        } else {
            listId.add(position);
        }

        startAnim(text);
    }

    /**
     * Walks the slots in order and relies on listAnswer having one bean per answer character. An
     * empty slot gets its right option. A filled slot that matches is skipped. A filled slot that
     * does not match is cleared, its option is deselected through listId, and the right option is
     * placed. Each step that passes a filled slot disables the hint button for 200 ms, so repeated
     * taps cannot start overlapping fills.
     */
    private void setPrompt() {
        if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer1.getText().toString())) {
            showTip(listAnswer.get(0).getId(), listAnswer.get(0).getText());
        } else {
            disablePromptBriefly();
            if (listAnswer.get(0).getText().equals(mDataBinding.tvGuessAnswer1.getText().toString())) {
                if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer2.getText().toString())) {
                    showTip(listAnswer.get(1).getId(), listAnswer.get(1).getText());
                } else {
                    disablePromptBriefly();
                    if (listAnswer.get(1).getText().equals(mDataBinding.tvGuessAnswer2.getText().toString())) {
                        if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer3.getText().toString())) {
                            showTip(listAnswer.get(2).getId(), listAnswer.get(2).getText());
                        } else {
                            disablePromptBriefly();
                            if (listAnswer.get(2).getText().equals(mDataBinding.tvGuessAnswer3.getText().toString())) {
                                if (TextUtils.isEmpty(mDataBinding.tvGuessAnswer4.getText().toString())) {
                                    showTip(listAnswer.get(3).getId(), listAnswer.get(3).getText());
                                }
                            } else {
                                // listId.get(2) is the option now in slot 3, which must be
                                // deselected so that it can be tapped again.
                                mKtccyAdapter.getItem(listId.get(2)).setSelected(false);
                                mDataBinding.tvGuessAnswer3.setText("");
                                showTip(listAnswer.get(2).getId(), listAnswer.get(2).getText());
                            }
                        }
                    } else {
                        // If slot 3 already holds slot 2's character, slot 3 is emptied and
                        // highlighted, because the same option is moved into slot 2.
                        if (listAnswer.get(1).getText().equals(mDataBinding.tvGuessAnswer3.getText().toString())) {
                            resetSlotBackgrounds();
                            mDataBinding.tvGuessAnswer3.setText("");
                            mDataBinding.tvGuessAnswer3.setBackgroundResource(R.drawable.ccxq_2);
                        }
                        mKtccyAdapter.getItem(listId.get(1)).setSelected(false);
                        mDataBinding.tvGuessAnswer2.setText("");
                        showTip(listAnswer.get(1).getId(), listAnswer.get(1).getText());
                    }
                }
            } else {
                // Slot 1's character may already sit in slot 2 or 3; that slot is emptied because
                // the hint places the same option in slot 1.
                if (listAnswer.get(0).getText().equals(mDataBinding.tvGuessAnswer2.getText().toString())) {
                    resetSlotBackgrounds();
                    mDataBinding.tvGuessAnswer2.setText("");
                    mDataBinding.tvGuessAnswer2.setBackgroundResource(R.drawable.ccxq_2);
                } else if (listAnswer.get(0).getText().equals(mDataBinding.tvGuessAnswer3.getText().toString())) {
                    resetSlotBackgrounds();
                    mDataBinding.tvGuessAnswer3.setText("");
                    mDataBinding.tvGuessAnswer3.setBackgroundResource(R.drawable.ccxq_2);
                }
                mKtccyAdapter.getItem(listId.get(0)).setSelected(false);
                mDataBinding.tvGuessAnswer1.setText("");
                showTip(listAnswer.get(0).getId(), listAnswer.get(0).getText());
            }
        }
    }

    /**
     * currentLevel has already been raised by checkAnswer, so the next action loads that level
     * directly.
     */
    private void showPassDialog() {
        PassDialog passDialog = new PassDialog(this);
        passDialog.setListener(new PassDialog.OnPassListener() {
            @Override
            public void backActivity() {
                finish();
            }

            @Override
            public void nextActivity() {
                // Past the last level there is none to open, so the screen is left.
                if (currentLevel >= mIdiomImgList.size()) {
                    finish();
                    return;
                }
                next();
            }
        });
        passDialog.setAnswer(rightAnswer);
        passDialog.show();
    }

    /**
     * id serves as both the bean id and the adapter position; the view found at that position
     * becomes the start of the animation.
     */
    private void showTip(int id, String text) {
        startView = mKtccyAdapter.getViewByPosition(id, R.id.rlGame4Item);
        disablePromptBriefly();
        setItemText(id, text);
        mKtccyAdapter.getItem(id).setSelected(true);
        mKtccyAdapter.notifyDataSetChanged();
    }

    /**
     * The text is set only when the flight ends, so checkAnswer reads all four slots filled and
     * markFirstEmptySlot skips the slot that was just filled.
     */
    private void startAnim(String text) {
        mViewFlyAnimator.start(startView, endView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                endView.setText(text);
                endView.setBackgroundResource(R.drawable.ccxq_1);
                markFirstEmptySlot();

                if (isChecking) {
                    checkAnswer();
                }
            }
        });
    }

    /**
     * Re-enables the hint button after 200 ms.
     */
    private void disablePromptBriefly() {
        mDataBinding.ivGuessPrompt.setEnabled(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.ivGuessPrompt.setEnabled(true);
            }
        }, 200L);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        isChecking = false;
        mShowList = new ArrayList<>();
        mResultIdiomList = new ArrayList<>();
        listId = new ArrayList<>();
        listAnswer = new ArrayList<>();

        mIdiomImgList = IdiomGuessImgProvider.getIdiomImgList();

        // Created in a post to rvGuessList, so it is built only after the list's message runs on
        // the main thread.
        mDataBinding.rvGuessList.post(new Runnable() {
            @Override
            public void run() {
                mViewFlyAnimator = new ViewFlyAnimator(GuessActivity.this);
            }
        });

        currentLevel = GameSpHelper.getLevel();

        mDataBinding.ivGuessBack.setOnClickListener(this);
        mDataBinding.tvGuessLast.setOnClickListener(this);
        mDataBinding.ivGuessPrompt.setOnClickListener(this);
        mDataBinding.tvGuessNext.setOnClickListener(this);

        // Five columns per row for the option grid.
        mDataBinding.rvGuessList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mKtccyAdapter = new KtccyAdapter();
        mDataBinding.rvGuessList.setAdapter(mKtccyAdapter);
        mKtccyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Builds the first round at the level set in initView.
        setControlData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGuessBack:
                finish();
                break;
            case R.id.tvGuessLast:
                // Last refuses to go below level 1.
                if (currentLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }

                currentLevel--;
                next();
                break;

            default:
                // Other clicks are passed to the base class.
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#FFF8E8")).init();
        StatusBarUtils.setSystemStatusTextColor(true,this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGuessPrompt:
                // Hint taps are ignored while a flight runs, because the hint would overwrite the
                // shared startView and endView.
                if (mViewFlyAnimator.isAnimRunning()) {
                    return;
                }
                setPrompt();
                break;

            case R.id.tvGuessNext:
                // Next only moves up to the saved level. For example, with saved level 5,
                // currentLevel 3 becomes 4, while currentLevel 5 only shows a toast.
                int level = GameSpHelper.getLevel();
                if (currentLevel < level) {
                    currentLevel++;
                    next();
                } else {
                    ToastUtils.showShort(R.string.next_level_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap during a flight would overwrite startView and endView, so it is dropped.
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }

        // isChecking is true from the moment slot 4 is taken until the answer check finishes.
        if (isChecking) {
            return;
        }

        final IdiomImgBean item = mKtccyAdapter.getItem(position);
        // Options that are already selected are not placed again; the refresh below redraws the
        // selection state.
        if (!item.isSelected()) {
            item.setSelected(true);
            startView = view;

            setItemText(item.getId(), item.getText());
        }

        mKtccyAdapter.notifyDataSetChanged();
    }
}
