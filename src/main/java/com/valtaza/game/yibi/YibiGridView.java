/*
 * Runs a one-stroke grid puzzle: setRoad builds cells from a road whose first entry is the start,
 * and touches extend or roll back a path of orthogonally adjacent cells. Each joined cell's view
 * tag holds its predecessor's position, off-road cells are tagged "forbidden", and start and free
 * cells carry no tag; selectCell and resetCell keep these tags, selectedPositions and currentPos
 * in step. The pass listener fires once the path's cell count reaches the road's length.
 */
package com.valtaza.game.yibi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import valsarex.hezi.shengl.R;

/**
 * 一笔画格子GridView
 */
public class YibiGridView extends GridView implements View.OnTouchListener {

    public interface OnPassListener {
        void onPassed();
    }

    // 记录开始位置
    public int startPos = -1;
    // 记录当前位置
    public int currentPos = -1;
    // 记录手指按下的位置
    public int downPos = -1;
    // 记录手指最后移动位置
    public int lastMovePos = -1;
    // 记录已经选中的list集合(不包括起点位置)
    public final List<Integer> selectedPositions = new ArrayList<>();

    // 道路对象
    public YibiRoad road;

    public OnPassListener passListener;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //监听触摸
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (road == null) {
            return false;
        }
        List<Integer> roadList = road.getRoadList();
        // The start is not in selectedPositions, hence the + 1; the check runs before this event
        // is handled, so completion is reported on the next touch event after the last join, and
        // on each later event while the count still matches.
        if (passListener != null && selectedPositions.size() + 1 == roadList.size()) {
            // 过关(回调给Fragment)
            passListener.onPassed();
        }
        // pointToPosition gives -1 off any cell; the result doubles as a child index for
        // getChildAt, and positions outside the children are ignored.
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        if (position >= getChildCount() || position < 0) {
            return false;
        }
        View rView = getChildAt(position);
        // Off-road cells carry the "forbidden" tag from the adapter and never take part in the
        // path.
        if (rView.getTag() != null && rView.getTag().toString().equals("forbidden")) {
            return false;
        }
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downPos = position;
                    /* 按下未选中的格子时尝试连接它;否则回退到按下的格子 */
                    if (!(currentPos != position && position != startPos && !selectedPositions.contains(position))) {
                        // 按下的不是当前格子时,从末尾逐个回退直到按下的格子
                        if (currentPos != downPos) {
                            // Walks back from the path's end, resetting joined cells until the
                            // pressed one is last: path 0, 1, 2, 5 pressed at 1 resets 5 then 2.
                            // Pressing the start resets every joined cell.
                            for (int i = selectedPositions.size() - 1; i >= 0; i--) {
                                Integer integer = selectedPositions.get(i);
                                if (integer == downPos) {
                                    // 已回退到按下的格子
                                    break;
                                }
                                View iv = getChildAt(integer);
                                // 格子已被连接时回退
                                if (iv.getTag() != null) {
                                    resetCell(iv, integer);
                                } else {
                                    // 格子未被连接,停止回退
                                    break;
                                }
                            }
                        } else {
                            // The pressed cell is the path's end, so only it is undone; on the
                            // start cell this does nothing, as the start has no Integer tag.
                            resetCell(rView, downPos);
                        }
                    } else {
                        // A free cell joins only if it neighbours the current end; selectCell
                        // ignores it otherwise.
                        selectCell(rView, downPos);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Sliding back onto the start undoes the end only when that cell was joined
                    // straight from the start, and the event ends here either way while a path
                    // exists.
                    if (startPos == position) {
                        // 滑回起点时,回退当前格子
                        if (currentPos != startPos) {
                            View currentView = getChildAt(currentPos);
                            // 当前格子由起点连接而来
                            if (currentView.getTag() instanceof Integer) {
                                if (((int) currentView.getTag()) == startPos) {
                                    resetCell(currentView, currentPos);
                                }
                            }
                            return false;
                        }
                    }
                    // Acts once per cell entered, since MOVE events repeat while the finger stays
                    // on one cell.
                    if (position != lastMovePos) {
                        if (position != downPos) {
                            // Entering a joined cell backtracks: if it is the end's predecessor
                            // the end is undone, so path 3, 4, 5 slid back onto 4 resets 5; older
                            // joined cells change nothing.
                            if (rView.getTag() != null) {
                                // 滑入已被连接的格子时回退
                                if (currentPos == position) {
                                    resetCell(rView, position);
                                } else {
                                    View currentView = getChildAt(currentPos);
                                    // 当前格子由滑入的格子连接而来时,回退当前格子
                                    if (currentView.getTag() instanceof Integer) {
                                        if (((int) currentView.getTag()) == position) {
                                            resetCell(currentView, currentPos);
                                        }
                                    }
                                }
                            } else {
                                selectCell(rView, position);
                            }
                        } else {
                            if (rView.getTag() == null) {
                                selectCell(rView, position);
                            }
                        }
                    }
                    lastMovePos = position;
                default:
                    break;
            }
            // Returning false leaves every event to GridView's own touch handling as well.
            return false;
        } catch (Exception e) {
            // Any exception, such as a null child from getChildAt, is printed and the event
            // dropped.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 连接并选中一个格子
     */
    public final void selectCell(View view, int currentIndex) {
        // Proceeds only for an orthogonal neighbour of currentPos; with 4 columns, 3 to 4 fails
        // since 4 % 4 == 0 starts a new row, and 4 to 3 fails since 4 sits in column 0, so paths
        // never wrap across rows.
        if (currentPos + 1 != currentIndex || currentIndex % this.getNumColumns() == 0) {
            if (currentPos + this.getNumColumns() != currentIndex) {
                if (currentPos - this.getNumColumns() != currentIndex) {
                    if (currentPos - 1 != currentIndex || currentPos % this.getNumColumns() == 0) {
                        return;
                    }
                }
            }
        }
        // The end cell's connector and the facing one on the new cell both light up, so each link
        // shows as one line across their shared edge.
        if (currentPos < this.getChildCount() && currentPos >= 0) {
            View currentView = this.getChildAt(currentPos);
            //滑过的cell背景动态设置
            View currentModule = view.findViewById(R.id.baseyibi);
            //当前cell的下一个cell
            if (currentPos + 1 == currentIndex && currentIndex % this.getNumColumns() != 0) {
                //cell向右传递，显示左短线
                View comModule = currentView.findViewById(R.id.rightyibi);
                View leftMoudle = view.findViewById(R.id.leftyibi);
                comModule.setBackgroundResource(R.color.yb_color_sel);
                leftMoudle.setBackgroundResource(R.color.yb_color_sel);
                currentModule.setBackgroundResource(R.drawable.yb_cell_selected);
            } else if (currentPos + this.getNumColumns() == currentIndex) {
                //cell向下传递，显示顶短线
                View com1Moudle = currentView.findViewById(R.id.bottomyibi);
                View com2Module = view.findViewById(R.id.topyibi);
                com1Moudle.setBackgroundResource(R.color.yb_color_sel);
                com2Module.setBackgroundResource(R.color.yb_color_sel);
                currentModule.setBackgroundResource(R.drawable.yb_cell_selected);
            } else if (currentPos - this.getNumColumns() == currentIndex) {
                //cell向上传递，显示底短线
                View com1Moudle = currentView.findViewById(R.id.topyibi);
                View com2Moudle = view.findViewById(R.id.bottomyibi);
                com1Moudle.setBackgroundResource(R.color.yb_color_sel);
                com2Moudle.setBackgroundResource(R.color.yb_color_sel);
                currentModule.setBackgroundResource(R.drawable.yb_cell_selected);
            } else if (currentPos - 1 == currentIndex && currentPos % this.getNumColumns() != 0) {
                //cell向左传递，显示右短线
                View comModule = currentView.findViewById(R.id.leftyibi);
                View comModule2 = view.findViewById(R.id.rightyibi);
                comModule.setBackgroundResource(R.color.yb_color_sel);
                comModule2.setBackgroundResource(R.color.yb_color_sel);
                currentModule.setBackgroundResource(R.drawable.yb_cell_selected);
            }
            // Tagging the new cell with its predecessor lets resetCell step back to it; the new
            // cell becomes the path's end.
            selectedPositions.add(currentIndex);
            view.setTag(currentPos);
            currentPos = currentIndex;
        }
    }

    /**
     * 清空一个
     */
    public final void resetCell(View view, int currentIndex) {
        // Only joined cells carry an Integer tag, so start, free and forbidden cells are left
        // untouched.
        if (!(view.getTag() instanceof Integer)) {
            return;
        }
        // The view must be the path's end, as every caller here ensures: the end moves back to the
        // tagged predecessor and the last selectedPositions entry is dropped, so that list's last
        // entry keeps matching currentPos.
        if (currentPos < this.getChildCount() && currentPos >= 0) {
            currentPos = (int) view.getTag();
            View preBtn = this.getChildAt(currentPos);
            // The same neighbour tests as selectCell, now made from the predecessor, choose which
            // of its connectors pointed at this cell.
            if (currentPos + 1 == currentIndex && currentIndex % this.getNumColumns() != 0) {
                //pre符号清空
                View comModule = preBtn.findViewById(R.id.rightyibi);
                comModule.setBackgroundResource(R.color.yb_color_transparency);

            } else if (currentPos + this.getNumColumns() == currentIndex) {
                //pre符号清空
                View preModule = preBtn.findViewById(R.id.bottomyibi);
                preModule.setBackgroundResource(R.color.yb_color_transparency);
            } else if (currentPos - this.getNumColumns() == currentIndex) {
                //pre符号清空
                View preModule = preBtn.findViewById(R.id.topyibi);
                preModule.setBackgroundResource(R.color.yb_color_transparency);
            } else if (currentPos - 1 == currentIndex && currentPos % this.getNumColumns() != 0) {
                //pre符号清空
                View comModule = preBtn.findViewById(R.id.leftyibi);
                comModule.setBackgroundResource(R.color.yb_color_transparency);
            }
            selectedPositions.remove(selectedPositions.size() - 1);
            // Clearing the tag marks the cell free so it can rejoin later; its four connectors and
            // base return to the unvisited look.
            view.setTag(null);
            //四周连线清空
            View comModule1 = view.findViewById(R.id.rightyibi);
            View comModule2 = view.findViewById(R.id.leftyibi);
            View comModule3 = view.findViewById(R.id.topyibi);
            View comModule4 = view.findViewById(R.id.bottomyibi);
            //内部元素都清空
            View baseModule = view.findViewById(R.id.baseyibi);
            comModule1.setBackgroundResource(R.color.yb_color_transparency);
            comModule2.setBackgroundResource(R.color.yb_color_transparency);
            comModule3.setBackgroundResource(R.color.yb_color_transparency);
            comModule4.setBackgroundResource(R.color.yb_color_transparency);
            baseModule.setBackgroundResource(R.drawable.yb_cell_backed);
        }
    }

    /**
     * 设置关卡,加载游戏视图
     */
    public void setRoad(YibiRoad road, OnPassListener passListener) {
        if (road == null) {
            return;
        }
        this.road = road;
        //清空选中记录
        selectedPositions.clear();
        this.passListener = passListener;
        // The first road entry is where every path begins, so start and end both point to it while
        // nothing is joined.
        currentPos = road.getRoadList().get(0);
        startPos = road.getRoadList().get(0);
        this.setNumColumns(road.getColumns());
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Each column gets 60dp, so a 5-column road makes the grid 300dp wide in pixels; layout
        // params must already be set on this view.
        layoutParams.width = SizeUtils.dp2px(60f) * (this.road != null ? this.road.getColumns() : 0);
        this.setLayoutParams(layoutParams);
        this.setAdapter(new YibiCellAdapter(road));
    }

    /**
     * 显示提示
     */
    public void getHelp() {
        // Reloading the same road clears any path already drawn; posting then defers the runnable
        // to the main thread's queue, after this call returns.
        if (road != null) {
            setRoad(road, passListener);
        }
        post(new YibiShowRoadRunnable(this));
    }

    /**
     * Supplies rows × columns cell views, marks the start cell selected and tags every cell absent
     * from the road as forbidden; a null or empty road list gives no cells.
     */
    public class YibiCellAdapter extends BaseAdapter {

        public final int startPosition;
        public final List<Integer> roadList;
        public final int count;

        public YibiCellAdapter(YibiRoad road) {
            roadList = road.getRoadList();
            boolean isDataWrong = roadList == null || roadList.size() == 0;
            if (isDataWrong) {
                count = 0;
                startPosition = 0;
            } else {
                count = road.getRows() * road.getColumns();
                startPosition = roadList.get(0);
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // The cell is the parentyibi view found in the inflated layout; touch handling
                // looks up its baseyibi and connector children.
                View view = layoutInflater.inflate(R.layout.item_game_yibi_cell, null);
                convertView = view.findViewById(R.id.parentyibi);
            }
            if (startPosition == position) {
                convertView.findViewById(R.id.baseyibi).setBackgroundResource(R.drawable.yb_cell_selected);
            }
            boolean contain = false;
            for (Integer integer : roadList) {
                if (integer == position) {
                    contain = true;
                }
            }
            if (!contain) {
                //设置tag
                convertView.setTag("forbidden");
                //设置禁区背景
                convertView.findViewById(R.id.baseyibi).setBackgroundResource(R.color.yb_color_transparency);
            }
            return convertView;
        }
    }
}
