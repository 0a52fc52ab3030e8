/*
 * Once the step before it succeeds, takes the next id from NetWorkUtils.mIdQueue, registers
 * listener under it, stamps the id into bytes[3] and sends through manager; a failure goes
 * straight to listener.
 */
package com.renrorex.router.network.net.socket;

import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;

class RequestIdAssigner implements LocalICompletionListener {

        ICompletionListener listener;
        BaseSocketManager manager;
        byte[] bytes;

        @Override
        public void onSuccess(BaseResult result) {
            NetWorkUtils.getInstence();
            int id = NetWorkUtils.mIdQueue.poll().intValue();
            NetWorkUtils.putListener(id, listener);
            // The cast keeps only the low 8 bits, so id 300 is written as 44.
            bytes[3] = (byte) id;
            manager.send(bytes, id);
        }

        @Override
        public void onFailure(int errorCode) {
            listener.onFailure(errorCode);
        }
    }
