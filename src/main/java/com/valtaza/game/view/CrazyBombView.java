/*
 * Shows a grid of covered boxes, some hiding a bomb, as a RecyclerView with spanCount columns
 * inside this FrameLayout. The constructor reads the column count, box total, bomb count and
 * images from layout attributes. createBoxes then builds the box list that BombAdapter binds.
 * setBombCount rebuilds the list with new random bomb positions and swaps it into the adapter.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valsarex.hezi.shengl.R;

import stark.common.basic.bean.SelBean;

public class CrazyBombView extends FrameLayout {
    public Drawable coverDrawable;
    public Drawable bombDrawable;
    public Drawable safeDrawable;

    public RecyclerView recyclerView;
    public BombAdapter adapter;

    //炸弹个数
    public int bombCount = 1;

    public int spanCount = 4;
    public int hitBombCount = 0;
    public int totalCount;

    public GameListener listener;

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.CrazyBombView);

        // Attributes are read by their position in the styleable array. The box total defaults to
        // five rows of spanCount, so the default four columns give 20 boxes.
        spanCount = a.getInteger(4, spanCount);
        //格子总数
        totalCount = a.getInteger(5, spanCount * 5);

        //炸弹个数
        bombCount = a.getInteger(1, 1);
        // Cover and bomb images fall back to bundled drawables. The safe image has no fallback;
        // left unset it is null, and safe boxes then show an empty image view.
        coverDrawable = a.getDrawable(2);
        if (coverDrawable == null) {
            coverDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_cover);
        }
        safeDrawable = a.getDrawable(3);
        bombDrawable = a.getDrawable(0);
        if (bombDrawable == null) {
            bombDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_bomb);
        }

        a.recycle();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.addView(recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter = new BombAdapter(createBoxes(totalCount, bombCount));
        recyclerView.setAdapter(adapter);
    }


    public final List<DataBean> createBoxes(int totalCount, int bombCount) {
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            list.add(new DataBean());
        }

        //随机生成炸弹位置（引入辅助集合，避免重复）
        ArrayList<DataBean> list2 = new ArrayList<>();
        list2.addAll(list);
        Random random = new Random();
        for (int i = 0; i < bombCount; i++) {
            // A negative bombCount skips the loop and leaves no bombs. More bombs than boxes
            // empties the copy, and nextInt(0) then throws; only setBombCount clamps the count
            // first.
            int bombPos = random.nextInt(list2.size());
            list2.get(bombPos).hasBomb = true;
            list2.remove(bombPos);
        }

        return list;
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 设置炸弹的个数
     *
     * @param count 炸弹个数
     */
    public void setBombCount(int count) {
        if (bombCount == count) {
            return;
        }
        // The box total is unchanged. The bomb count is clamped to it, then a new layout is built
        // and the hit bomb count is reset.
        int targetCount = totalCount;
        if (targetCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        // Example: with 20 boxes, setBombCount(25) places 20 bombs, so every box holds one.
        if (count > targetCount) {
            count = targetCount;
        }
        totalCount = targetCount;
        bombCount = count;
        hitBombCount = 0;

        List<DataBean> list = createBoxes(targetCount, count);
        adapter.items = list;
        // The list is all new, so every box is rebound with its cover state and image.
        adapter.notifyDataSetChanged();
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public interface GameListener {
        void onClickBox(boolean hasBomb);

        void onGameOver();
    }

    /**
     * Binds each DataBean to an item view: the cover hides once the bean reports selected, and the
     * image beneath shows the bomb or safe drawable.
     */
    public class BombAdapter extends RecyclerView.Adapter {
        public CrazyBombView outer = CrazyBombView.this;
        public List<DataBean> items;

        public BombAdapter(List<DataBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data, null);
            return new BoxViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BoxViewHolder boxViewHolder = (BoxViewHolder) holder;
            DataBean data = items.get(position);
            boxViewHolder.coverView.setVisibility(data.isSelected() ? INVISIBLE : VISIBLE);
            if (data.hasBomb) {
                boxViewHolder.bombView.setImageDrawable(bombDrawable);
            } else {
                boxViewHolder.bombView.setImageDrawable(safeDrawable);
            }

            // A new click listener is attached at every bind, because recycled holders move
            // between positions; it gets this adapter and the current position.
            boxViewHolder.coverView.setOnClickListener(new BombCellClickListener(this, position));
        }


        public class BoxViewHolder extends RecyclerView.ViewHolder {
            public ImageView coverView;
            public ImageView bombView;

            public BoxViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.ivCover);
                // The cover image is set once per holder since every box shares it; the image
                // beneath is set on each bind.
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.ivBomb);
            }
        }
    }

    /**
     * The private constructor means only this view creates boxes; the selected state comes from
     * SelBean.
     */
    public class DataBean extends SelBean {
        public boolean hasBomb = false;

        private DataBean() {
        }
    }
}
