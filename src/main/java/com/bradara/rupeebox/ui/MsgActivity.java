/*
 * Shows the user's messages in a pull-to-refresh RecyclerView, and a long press on one opens a
 * dialog with its full text. A MessagePoller is built with this activity as its MsgCallback, and
 * each pull-down calls schedulePoll. Results come back through the callback methods: showMessages
 * hands the list to the adapter, and onRefreshDone stops the spinner. The back button just closes
 * the screen.
 */
package com.bradara.rupeebox.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.adapter.MsgAdapter;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.contract.MsgCallback;
import com.bradara.rupeebox.domain.MsgBean;
import com.bradara.rupeebox.presenter.MessagePoller;
import com.bradara.rupeebox.view.CommonDialog;

import java.util.List;

public class MsgActivity extends BaseActivity implements OnRefreshListener, MsgCallback {
    private MsgAdapter adapter;
    /**
     * Created in initData and used by onRefresh, so a refresh relies on initData having already
     * run.
     */
    private MessagePoller presenter;
    @Bind(R.id.swipe_load_refresh_root)
    SwipeToLoadLayout swipeLoadRefreshRoot;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;

    }


    @Override
    protected void initView() {
        adapter = new MsgAdapter(this);
        // The adapter reports only long presses to this screen, and each one opens the detail
        // dialog through onMsgClick.
        adapter.setListener(new MsgAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(MsgBean bean) {
                onMsgClick(bean);
            }
        });

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        // Load-more is switched off, so only a pull-down triggers onRefresh. The spinner starts at
        // once and stays until onRefreshDone clears it.
        swipeLoadRefreshRoot.setLoadMoreEnabled(false);
        swipeLoadRefreshRoot.setRefreshing(true);
        swipeLoadRefreshRoot.setOnRefreshListener(MsgActivity.this);
    }

    @OnClick({R.id.btn_back})
    public void click(View view) {
        finish();
    }


    @Override
    protected void initData() {
        presenter = new MessagePoller(this, this);
    }

    /**
     * Builds a one-button dialog from the message's title and content. Confirm only dismisses the
     * dialog and changes nothing about the message.
     */
    private void onMsgClick(MsgBean bean) {
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void showMessages(List<MsgBean> arr) {
        adapter.setMsgs(arr);

    }

    @Override
    public void onRefreshDone() {
        // The null checks cover callbacks that arrive after the view binder's unbind has set
        // swipeLoadRefreshRoot to null. Each flag is cleared only if it is currently set, so a
        // call when nothing is spinning does nothing.
        if (swipeLoadRefreshRoot != null && swipeLoadRefreshRoot.isLoadingMore()) {
            swipeLoadRefreshRoot.setLoadingMore(false);
        }

        if (swipeLoadRefreshRoot != null && swipeLoadRefreshRoot.isRefreshing()) {
            swipeLoadRefreshRoot.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Each pull-down asks the poller for another poll instead of loading messages here.
        presenter.schedulePoll();
    }
}
