/*
 * Callback contract: onSuccess receives a BaseResult, and onFailure receives an integer error
 * code.
 */
package com.renrorex.router.network.net.data;

import com.renrorex.router.network.net.data.protocal.BaseResult;

public interface ICompletionListener {
    void onSuccess(BaseResult result);


    //发生错误
    void onFailure(int err);
}
