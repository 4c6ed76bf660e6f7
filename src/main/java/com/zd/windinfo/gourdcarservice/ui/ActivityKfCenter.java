/*
 * Shows help questions as swipeable pages, with one tab for each question type, and closes when
 * the back button is tapped. initView connects the back click, requests the question type list and
 * links tab selection and the pager in both directions. A code-0 reply turns the "data" rows into
 * QuestionListModel objects and builds a FragmentQuesionAdapters over them. That adapter is
 * attached to the pager, and the tab strip is then tied to it.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.FragmentQuesionAdapters;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.QuestionListModel;
import com.zd.windinfo.gourdcarservice.databinding.ActivityKfCenterBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityKfCenter extends BaseActivity implements View.OnClickListener {
    ActivityKfCenterBinding binding;
    private FragmentQuesionAdapters pagerAdapters;
    private String phoneKf;

    @Override
    protected void setLayout() {
        binding = ActivityKfCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.kfBack.setOnClickListener(this);
        getQuestList();
        // Selecting a tab moves the pager to the same index, and the page listener below does the
        // reverse, so each control keeps the other in step.
        binding.kfTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.kfViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.kfViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index with no tab, so this needs a tab for every
                // page the adapter offers.
                binding.kfTab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setUpView() {
        getKfPhone();
    }

    //---问题列表
    private void getQuestList() {
        // The reply is handled only when its code is 0. Any other code, or a failed request,
        // leaves the pager with no adapter and adds no tabs.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QUESTIONLIST), UrlParams.buildQuestionTypeList(), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("问题 列表 " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    List<QuestionListModel> questionListModelList = new ArrayList<>();
                    JSONArray rowsArray = jsonObject.optJSONArray("data");
                    // A missing or empty "data" array skips the loop, so the adapter is built over
                    // an empty list.
                    if (rowsArray != null && !rowsArray.toString().equals("[]")) {
                        for (int i = 0; i < rowsArray.length(); i++) {
                            //--标题集合
                            TabLayout.Tab itemTab = binding.kfTab.newTab();
                            binding.kfTab.addTab(itemTab);
                            try {
                                // A row that fails to parse is logged and left out of the model
                                // list, although its tab was already added above.
                                QuestionListModel questionListModel = JsonUtils.parse(rowsArray.getJSONObject(i).toString(), QuestionListModel.class);
                                questionListModelList.add(questionListModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    //添加进适配器
                    pagerAdapters = new FragmentQuesionAdapters(getSupportFragmentManager(), questionListModelList);
                    binding.kfViewPager.setAdapter(pagerAdapters);
                    // setupWithViewPager rebuilds the tab strip from the adapter's pages, which
                    // replaces the tabs added in the loop, and it keeps tab and page selection in
                    // step from then on.
                    binding.kfTab.setupWithViewPager(binding.kfViewPager);
                }
            }

            @Override
            public void onFilure(Call call) {
            }
        });

    }

    //---客服电话
    private void getKfPhone() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.kf_back) {
            finish();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    private void showDialogCallPhone() {
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
