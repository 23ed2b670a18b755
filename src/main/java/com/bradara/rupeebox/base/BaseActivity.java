/*
 * Base activity whose onCreate sets the subclass layout, binds views with ButterKnife, then calls
 * initView and initData in that order; onDestroy unbinds them.
 */
package com.bradara.rupeebox.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity{

	private static final String TAG = "BaseActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// Binding needs the content view set above, so the hooks below see bound views.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	protected abstract void initView();
	protected abstract void initData();
	protected abstract int getLayoutId();
}
