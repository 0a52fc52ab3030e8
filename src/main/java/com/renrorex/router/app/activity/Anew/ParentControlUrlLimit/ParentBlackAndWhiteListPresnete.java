/*
 * Holds one parental-control URL rule and drives the black/white list view with it. start() shows
 * the restriction switch, asks the router for the list type when command 1202 is available, and
 * splits the rule's comma-separated URL string into the editable urls list. changeParentUrlMode,
 * modifyUrls and setUrlLimitSwitch each rebuild the immutable rule through toBuilder and send it
 * with setParentControl. The rule field is shared state that every change replaces, and some
 * failure callbacks partly roll it back. start() must run on a non-null rule before getUrls or
 * modifyUrls, because urls is only created there.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1202Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description :   URL黑白名单
 */
public class ParentBlackAndWhiteListPresnete extends BaseModel implements ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente {

    ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view;
    /**
     * Replaced by a new builder-made copy on every change; never edited in place.
     */
    UcMParentControl.parent_control_rule rule;
    ArrayList<String> urls;
    /**
     * True only when the router reported limit_type 3; stays false when command 1202 is
     * unavailable.
     */
    boolean whiteListMode;//匹配 黑白 名单

    public ParentBlackAndWhiteListPresnete(ParentBlackAndWhiteListContract.parentBlackAndWhiteListView viewActivity, UcMParentControl.parent_control_rule rule) {
        this.view = viewActivity;
        this.rule = rule;
        // Registers this presenter with the view, so callers need not keep their own reference.
        view.setPresenter(this);
    }

    @Override
    public void pause() {

    }

    //根据条件更新UI
    @Override
    public void start() {
        // With no rule nothing is shown and urls stays null.
        if (rule == null) {
            return;
        }
        // A restricted value of 1 means the limit is on; any other value shows it off.
        view.showUrlSwitch(rule.getRestricted() == 1);
        if (Utils.IsModleCmdAlive(1202)) {
            mRequestService.getWhiteOrBlackListType(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal1202Parser result = (Protocal1202Parser) baseResult;
                    view.showSelectMode(rule.getUrlLimitType(), result.limit_type == 3);
                    whiteListMode = result.limit_type == 3;
                }

                @Override
                public void onFailure(int CompletionResult) {
                    view.ErrorHandle(CompletionResult);
                }
            });
        } else {
            view.showSelectMode(rule.getUrlLimitType(), false);
        }


        // Turns the stored string into a mutable list, e.g. "a.com,b.com" gives [a.com, b.com]; an
        // empty string splits to [""], which the next line drops, leaving an empty list.
        urls = new ArrayList<String>(Arrays.asList(rule.getUrls().split(",")));
        urls.remove("");
        // A rule without a limit type is shown as type 1.
        view.refreshUrlList(urls, rule.hasUrlLimitType() ? rule.getUrlLimitType() == 1 : true);
    }

    //更换 黑白名单模式
    @Override
    public void changeParentUrlMode(int limitType) {
        // Choosing the type already set sends no request.
        if (rule.getUrlLimitType() == limitType) {
            return;
        }
        rule = rule.toBuilder().setUrlLimitType(limitType).build();
        // The new type is already stored locally, but with no URLs only a toast is shown and
        // nothing is sent.
        if (rule.getUrls().equals("")) {
            if (rule.hasUrlLimitType()) {
                switch (rule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                        break;
                }
            } else {
                CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
            }
            return;
        }
        mRequestService.setParentControl(rule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
            }

            @Override
            public void onFailure(int code) {
                // Rolls back by setting the other of the two types, 0 or 1.
                rule = rule.toBuilder().setUrlLimitType(limitType == 1 ? 0 : 1).build();
                view.ErrorHandle(code);
            }
        });
    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    //修改 黑白名单列表
    @Override
    public void modifyUrls(String url, boolean isRemove) {

        //不再显示名单数量变成了0时，直接返回上一级
        url = url.toLowerCase();
        // Lower-casing happens before both remove and add, so entries added here are always stored
        // lower-case.
        if (isRemove) {
            urls.remove(url);
        } else {
            // Caps the list at 10 entries; at the cap a toast is shown and the list stays
            // unchanged.
            if (urls.size() == 10) {
                CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.url_num, 10));
                return;
            }
            urls.add(url);
        }
        StringBuilder s = new StringBuilder();
        for (String s1 : urls) {
            s.append(s1 + ",");
        }
        boolean isEmpty = s.toString().equals("");
        // Joins with commas and cuts the trailing one, e.g. [a, b] gives "a,b," then "a,b"; an
        // empty list gives "". Any edit also turns restriction on.
        rule = rule.toBuilder().setUrls(isEmpty ? "" : s.substring(0, s.length() - 1).toString()).setRestricted(1).build();

        mRequestService.setParentControl(rule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.refreshUrlList(urls, !rule.hasUrlLimitType() || rule.getUrlLimitType() == 1);
                CustomToast.ShowCustomToast(R.string.save_successfully);

                // Removing the last entry closes the screen after a successful save.
                if(urls.size()==0&&isRemove){
                    view.finish();
                }
            }

            @Override
            public void onFailure(int code) {
                view.ErrorHandle(code);
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });

    }

    @Override
    public void setUrlLimitSwitch(final boolean enabled) {
        // The flag is stored before the empty-list check, so an early return still leaves it
        // changed locally.
        rule = rule.toBuilder().setRestricted(enabled ? 1 : 0).build();

        if (enabled && rule.getUrls().equals("")) {
            if (rule.hasUrlLimitType()) {
                switch (rule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.black_urls_cannot_be_none);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
                        break;
                }
            } else {
                CustomToast.ShowCustomToast(R.string.urls_cannot_be_none);
            }
            return;
        }
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

            }

            @Override
            public void onFailure(int code) {
                // Restores the flag to the opposite of what was requested.
                rule = rule.toBuilder().setRestricted(!enabled ? 1 : 0).build();
                view.ErrorHandle(code);
            }
        });
    }

}
