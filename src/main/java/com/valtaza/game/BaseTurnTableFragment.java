package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.TurnTableView;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Turn table screen logic: a click on the start view spins the wheel, and the wheel's start and
 * end reach onRotateStart/onRotateEnd.
 */
public abstract class BaseTurnTableFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> implements TurnTableView.OnRotateListener {

    @NonNull
    public abstract View getStartView();

    @NonNull
    public abstract TurnTableView getTurnTableView();

    @Override
    public void initView() {
        // The listener is set before the click is wired, so even the first spin reports its start
        // and end here.
        getTurnTableView().setListener(this);
        getStartView().setOnClickListener(v -> getTurnTableView().startRotate());
    }

    @Override
    public void initData() {

    }

    /**
     * Empty by default; subclasses override these two to react to a spin.
     */
    @Override
    public void onRotateStart() {
    }

    @Override
    public void onRotateEnd() {
    }
}
