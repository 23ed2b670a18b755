package com.bradara.rupeebox.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.f.a.d;

import butterknife.ButterKnife;

public abstract class BaseFragment extends d {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached to the container. The view is bound here,
        // before initView and initData run in the other a override.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void h() {
        super.h();
        ButterKnife.unbind(this);
        org.greenrobot.eventbus.c.a().b(this);
    }

    protected abstract int getLayoutId();
    protected abstract void initView();
    protected abstract void initData();
}
