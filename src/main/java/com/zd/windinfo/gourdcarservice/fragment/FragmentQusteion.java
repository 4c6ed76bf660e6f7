/*
 * Shows the questions of one type in a list and opens a detail screen when an item is tapped.
 * getInstance stores the type id in the arguments. setUpView reads that id and starts one POST
 * request through getQuestion, whose callback appends each parsed QuestionModel to dataList and
 * hands that list to the adapter. A tap copies the item's title and content into a Bundle for
 * ActivityQuestionDestail. setUpView uses the adapter that initView creates, so initView must run
 * first.
 */
package com.zd.windinfo.gourdcarservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterQuestion;
import com.zd.windinfo.gourdcarservice.base.BaseFragment;
import com.zd.windinfo.gourdcarservice.bean.QuestionModel;
import com.zd.windinfo.gourdcarservice.databinding.FragmentLoginQuestionBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.ui.ActivityQuestionDestail;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题详情
 */
public class FragmentQusteion extends BaseFragment {
    /**
     * Type id read from the arguments in setUpView and sent as the request parameter.
     */
    private int posItem;
    private AdapterQuestion adapterQuestion;
    /**
     * Assigned in setLayout; initView reads binding.recyc, so it relies on setLayout having run
     * first.
     */
    FragmentLoginQuestionBinding binding;

    /**
     * The id is the only argument. A fragment created without this factory has no arguments, so
     * getArguments() returns null and setUpView throws NullPointerException.
     */
    public static FragmentQusteion getInstance(int id) {
        FragmentQusteion fragmentQusteion = new FragmentQusteion();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragmentQusteion.setArguments(bundle);
        return fragmentQusteion;
    }

    /**
     * Created in initView and only appended to afterwards; the adapter is given this same list
     * each time.
     */
    private List<QuestionModel> dataList;

    @Override
    protected void initView() {
        dataList = new ArrayList<>();
        adapterQuestion = new AdapterQuestion(R.layout.adapter_question_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyc.setAdapter(adapterQuestion);
        adapterQuestion.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's own data list rather than dataList, casting the entry to
            // QuestionModel.
            QuestionModel questionModel = (QuestionModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title",questionModel.getTitle());
            bundle.putString("content",questionModel.getContent());
            // Only title and content travel to the detail screen, under the keys "title" and
            // "content".
            MyActivityUtil.jumpActivity(getActivity(),ActivityQuestionDestail.class,bundle);

        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_login_question, container, false);
        binding = FragmentLoginQuestionBinding.bind(inflate);
        return inflate;
    }

    @Override
    protected void setUpView() {
        // getInstance stores this value with putInt under "id".
        posItem = getArguments().getInt("id");
        getQuestion(posItem);

        // This runs as soon as the request is sent, before any response arrives. The adapter
        // therefore first gets the list as it stands, which is empty on first display.
        adapterQuestion.setNewData(dataList);
    }

    /**
     * typeId is the question-type id passed to getInstance.
     */
    private void getQuestion(int typeId) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QUESTIONdETALIS),
                UrlParams.buildGetQustion(typeId),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseInfo) {
                        AppLog.e("问题详情 " + responseInfo);
                        JSONObject result = JsonUtils.pareJsonObject(responseInfo);
                        // Any other code is ignored: the list is not refreshed and nothing is
                        // shown.
                        if (result.optInt("code") == 0) {
                            JSONArray array = result.optJSONArray("data");
                            // An empty array, printed as "[]", skips the loop, but setNewData
                            // below still runs.
                            if (array != null && !array.toString().equals("[]")) {
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        QuestionModel questionModel = JsonUtils.parse(array.getJSONObject(i).toString(), QuestionModel.class);
                                        dataList.add(questionModel);

                                    } catch (JSONException e) {
                                        // A row that throws JSONException is logged and skipped,
                                        // and the remaining rows are still added.
                                        e.printStackTrace();
                                    }
                                }


                            }
                            adapterQuestion.setNewData(dataList);
                        }

                    }

                    // A failed request leaves the list unchanged and shows no message.
                    @Override
                    public void onFilure(Call call) {

                    }
                });


    }


}
