/*
 * Shows frequently asked questions as an expandable list in which each question opens to a single
 * answer. When the activity is created, getQuestions fills two parallel lists from a JSON string
 * kept in shared preferences, picking the entries for the current language. If that yields
 * nothing, bundled string arrays are used instead. The adapter reads those same two lists by group
 * index. Two listeners keep one group open at a time and flip the arrow icon of the clicked
 * question, sharing lastExpandPosition and LastView between calls.
 */
package com.renrorex.router.app.activity.Anew.CommonQuestion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Bean.CommonQuestionBean;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.NetWorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonQuestionFragment extends BaseFragment {
    @Bind(R.id.help_feedback_expandable_list_view)
    ExpandableListView mQuestionLv;
    /**
     * Questions and answers stay in step by index: entry i of mListA answers entry i of mListQ,
     * and the adapter relies on this. Both lists are created anew in getQuestions.
     */
    private List<String> mListQ;
    private List<String> mListA;
    /**
     * Index of the group most recently expanded, or -1 before any expansion. Both listeners read
     * it to find the group to collapse and the arrow to reset.
     */
    private int lastExpandPosition = -1;
    /**
     * Group row clicked last. Its tag holds the QuestionHolder used to reset its arrow when a
     * different row is clicked.
     */
    private View LastView;
    private boolean isMesh;

    /**
     * Language code set in onActivityCreated before getQuestions runs; it picks the branch of the
     * switch there.
     */
    String currentLanguage = "";
    /**
     * These fields are final and set from string literals, which makes them constant variables, so
     * they can serve as case labels in the switch in getQuestions.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";
    private final String ES = "es";
    private final String ID = "id";
    private final String IT = "it";
    private final String KO = "ko";
    private final String PL = "pl";
    private final String BR = "br";
    private final String RO = "ro";
    private final String TR = "tr";


    private String json = "";

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_common_question;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null group indicator removes the list's built-in expand marker; the rotating arrow in
        // each row stands in for it.
        mQuestionLv.setGroupIndicator(null);
        currentLanguage = Utils.getLanguageForPlugin();
        isMesh = NetWorkUtils.getInstence().isMeshDevices();

        // 当前无网络，无法进入云，全部修改成路由器方式处理
        if (!Utils.isNetworkAvailable(activity)){
            isMesh = false;
        }

        // Must run after currentLanguage is set, because its switch depends on it. It also creates
        // both lists before any early return.
        this.getQuestions();

        // Every early return in getQuestions leaves the lists empty, so this fallback to the
        // bundled arrays is reached in each of these cases: absent or unparsable JSON, no mesh
        // section, an unlisted language, or an empty language list.
        if (mListA == null || mListA.size() <= 0 || mListQ == null || mListQ.size() <= 0) {
            mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.renrorex_question)));
            mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.renrorex_answer)));
        }

        // The adapter is given the same list objects, so it shows whatever was added to them
        // above.
        CommonQuestionAdapter adapter = new CommonQuestionAdapter(mListQ, mListA);
        mQuestionLv.setAdapter(adapter);
        mQuestionLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // When a different question is clicked, the previous row's arrow is set back to 0
                // if it is at 180. This matches the collapse that the expand listener performs.
                if (LastView != null && lastExpandPosition >= 0 && lastExpandPosition != i) {
                    CommonQuestionAdapter.QuestionHolder questionHolder = (CommonQuestionAdapter.QuestionHolder) LastView.getTag();
                    if (questionHolder.arrowIcon.getRotation() == 180) {
                        questionHolder.arrowIcon.setRotation(0);
                    }
                }
                CommonQuestionAdapter.QuestionHolder questionHolder = (CommonQuestionAdapter.QuestionHolder) view.getTag();
                // The clicked row's arrow toggles between 0 and 180 degrees on each click,
                // tracking whether its answer is open.
                if (questionHolder.arrowIcon.getRotation() == 180) {
                    questionHolder.arrowIcon.setRotation(0);
                } else {
                    questionHolder.arrowIcon.setRotation(180);
                }
                LastView = view;
                // Returning false lets the list carry out its normal expand or collapse after this
                // handler, and an expand then reaches the listener below.
                return false;
            }
        });

        mQuestionLv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses the previously expanded group so that only one answer is open at a
                // time. Groups the user already closed, and a re-expansion of the same group, are
                // skipped. Example: with group 2 open, expanding group 5 collapses 2 and stores 5.
                if (lastExpandPosition >= 0 && mQuestionLv.isGroupExpanded(lastExpandPosition)
                        && lastExpandPosition != groupPosition) {
                    LogUtil.e("lastExpandPosition",""+lastExpandPosition);
                    mQuestionLv.collapseGroup(lastExpandPosition);
                }
                lastExpandPosition = groupPosition;
                LogUtil.e("last",""+lastExpandPosition);
            }
        });
    }


    /**
     * Rebuilds mListQ and mListA from the cached question JSON. Each failure path returns with
     * both lists still empty, leaving the fallback to the caller.
     */
    private void getQuestions() {
        this.mListQ = new ArrayList<String>();
        this.mListA = new ArrayList<String>();

        json = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR,CommonKeyValue.QUESTION_KEY);

        if (TextUtils.isEmpty(json)) {
            return;
        }
        Gson gson = new Gson();
        CommonQuestionBean questionBean = null;
        // A parse failure is swallowed and leaves questionBean null, which the check below turns
        // into an early return.
        try {
            questionBean = gson.fromJson(json,CommonQuestionBean.class);
        }
        catch (Exception e){

        }

        if (questionBean == null) {
            return;
        }

        CommonQuestionBean.MeshBean meshBean = questionBean.getMesh();
        if (meshBean == null) {
            return;
        }
        // Each branch reads one language's list from the mesh section and appends its question and
        // answer pairs in order. A null or empty list returns without adding anything.
        switch (currentLanguage) {
            case ZH: {
                List<CommonQuestionBean.MeshBean.ChBeanX> chBeanXList = meshBean.getCh();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.ChBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case TW: {
                List<CommonQuestionBean.MeshBean.ChtBeanX> chBeanXList = meshBean.getCht();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.ChtBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case EN: {
                List<CommonQuestionBean.MeshBean.EnBeanX> chBeanXList = meshBean.getEn();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.EnBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case UK: {
                List<CommonQuestionBean.MeshBean.UkBeanX> chBeanXList = meshBean.getUk();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.UkBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case RU: {
                List<CommonQuestionBean.MeshBean.RuBeanX> chBeanXList = meshBean.getRu();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.RuBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case DE: {
                List<CommonQuestionBean.MeshBean.DeBeanX> chBeanXList = meshBean.getDe();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.DeBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case ES: {
                List<CommonQuestionBean.MeshBean.EsBeanX> chBeanXList = meshBean.getEs();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.EsBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case ID: {
                List<CommonQuestionBean.MeshBean.IdBeanX> chBeanXList = meshBean.getId();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.IdBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case IT: {
                List<CommonQuestionBean.MeshBean.ItBeanX> chBeanXList = meshBean.getIt();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.ItBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case KO: {
                List<CommonQuestionBean.MeshBean.KoBeanX> chBeanXList = meshBean.getKo();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.KoBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case PL: {
                List<CommonQuestionBean.MeshBean.PlBeanX> chBeanXList = meshBean.getPl();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.PlBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case BR: {
                List<CommonQuestionBean.MeshBean.BrBeanX> chBeanXList = meshBean.getBr();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.BrBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case RO: {
                List<CommonQuestionBean.MeshBean.RoBeanX> chBeanXList = meshBean.getRo();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.RoBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            case TR: {
                List<CommonQuestionBean.MeshBean.TrBeanX> chBeanXList = meshBean.getTr();
                if (chBeanXList == null || chBeanXList.size() <= 0) {
                    return;
                }
                for (CommonQuestionBean.MeshBean.TrBeanX chBeanX : chBeanXList) {
                    mListQ.add(chBeanX.getQuestion());
                    mListA.add(chBeanX.getAnswer());
                }
                break;
            }
            // A language code that matches no case adds nothing, so onActivityCreated falls back
            // to the bundled arrays.
            default:
                break;
        }
    }


    /**
     * Group i shows question i, and its single child shows answer i. Both lists are the fragment's
     * own, passed in at construction.
     */
    private class CommonQuestionAdapter extends BaseExpandableListAdapter {
        private List<String> mListQ;
        private List<String> mListA;

        private CommonQuestionAdapter(List<String> mListQ, List<String> mListA) {
            this.mListQ = mListQ;
            this.mListA = mListA;
        }

        @Override
        public int getGroupCount() {
            return mListQ.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // Each question has exactly one child row, which is its answer.
            return 1;
        }

        @Override
        public Object getGroup(int i) {
            return mListQ.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            // The child index is ignored because each group has only one child.
            return mListA.get(i);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            // The child id is the child index, which is 0 for the one child of each group. Group
            // ids are the group index, and hasStableIds reports these as stable.
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new group row is inflated only when no recycled view is offered. Its
            // QuestionHolder is stored as the view's tag, and the click listener reads it back to
            // reach the arrow.
            if (null == convertView) {
                QuestionHolder questionHolder = new QuestionHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_question, null);
                questionHolder.questionText = (TextView) convertView.findViewById(R.id.item_common_question_tv_Q);
                questionHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.item_common_question_iv_arrow);
                convertView.setTag(questionHolder);
            }
            QuestionHolder questionHolder = (QuestionHolder) convertView.getTag();
            // Only the text is rebound here; the arrow keeps whatever rotation the click listener
            // last gave this view.
            questionHolder.questionText.setText(mListQ.get(groupPosition));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Answer rows keep no holder, so the text view is looked up on every bind.
            if (null == convertView) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.new_item_common_answer, null);
            }
            String text = mListA.get(groupPosition);
            TextView textView = (TextView) convertView.findViewById(R.id.item_common_question_tv_A);
            textView.setText(text);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        /**
         * Kept as a group row's tag so its two child views are found once per inflated row. The
         * arrow's rotation also serves as the open or closed marker.
         */
        public class QuestionHolder {
            TextView questionText;
            ImageView arrowIcon;
        }
    }
}
