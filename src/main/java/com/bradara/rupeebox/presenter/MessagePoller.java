/*
 * Waits one second after construction, then reads the stored messages from MessageManager and
 * hands any non-empty list to the callback, always ending with onRefreshDone. Each schedulePoll
 * call queues one more delayed delivery on a Handler tied to the thread that created this object,
 * so delivery runs on that thread.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bradara.rupeebox.contract.MsgCallback;
import com.bradara.rupeebox.db.MessageManager;
import com.bradara.rupeebox.domain.MsgBean;

import java.util.List;

public class MessagePoller {

    private Handler handler;
    private Context context;
    private MsgCallback callback;

    public MessagePoller(Context context, MsgCallback callback) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                deliverMessages();
            }
        };
        this.context = context;
        this.callback = callback;
        schedulePoll();
    }

    public void schedulePoll() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private void deliverMessages() {
        List<MsgBean> msgList = MessageManager.getInstance(context).queryMessages();
        if (msgList.size() > 0) {
            callback.showMessages(msgList);
        }
        callback.onRefreshDone();
    }
}
