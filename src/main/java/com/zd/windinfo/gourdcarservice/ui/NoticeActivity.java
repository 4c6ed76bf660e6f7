/*
 * Lists notices from the server in a pull-to-refresh list and opens a notice's detail screen when
 * it is tapped. getNotiface fetches every row in one request and replaces the adapter's data;
 * loading more is switched off. Both initView and setUpView register a refresh listener and the
 * same item-click jump. Whichever runs later leaves its listeners in place, the setUpView version
 * delaying the reload by 500 ms.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterNotice;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.NoticeBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityNoticeBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends BaseActivity {

    ActivityNoticeBinding binding;
    private AdapterNotice adapterNotice;
    /**
     * Rebuilt from scratch on every reply, so no items carry over from one load to the next.
     */
    private List<NoticeBean> dataList;


    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.noticeTitle.setOnClickLeftListener(this);
        adapterNotice = new AdapterNotice(R.layout.adapter_notice_item);
        binding.recycNotice.setLayoutManager(new LinearLayoutManager(this));
        binding.recycNotice.setAdapter(adapterNotice);

        binding.refsh.setEnableLoadMore(false);
        // finishRefresh runs as soon as the request is sent, so the pull indicator closes before
        // the reply arrives.
        binding.refsh.setOnRefreshListener(refreshLayout -> {
            getNotiface();
            refreshLayout.finishRefresh();
        });

        // Passes the tapped notice's id as extra "id", which NoticeDetailsActivity reads to load
        // that notice.
        adapterNotice.setOnItemClickListener((adapter, view, position) -> {
            NoticeBean noticeBean = (NoticeBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", noticeBean.getId());
            MyActivityUtil.jumpActivity(this, NoticeDetailsActivity.class, bundle);
        });

        // The progress indicator shown here is dismissed in both getNotiface callbacks.
        showProgressWaite(true);
        getNotiface();
    }

    private void getNotiface() {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.NOTICEINFO);
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                AppLog.e("公告列表 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                int code = object.optInt("code");

                // On a non-zero code this new list never reaches the adapter, so the items already
                // shown stay.
                dataList = new ArrayList<>();
                if (code == 0) {
                    int total = object.optInt("total");
                    // Rows are read only when total is positive. Otherwise the empty view is set,
                    // and the empty list below clears the old items.
                    if (total > 0) {
                        JSONArray jsonArray = object.optJSONArray("rows");
                        for (int i=0;i<jsonArray.length();i++){

                            try {
                                NoticeBean noticeBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), NoticeBean.class);
                                dataList.add(noticeBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        adapterNotice.setEmptyView(setEmpty());
                    }

                    adapterNotice.setNewData(dataList);
                    binding.refsh.finishLoadMore();

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {

                dissProgressWaite();
            }
        });
    }

    @Override
    protected void setUpView() {

        binding.refsh.setEnableLoadMore(false);
        // This listener waits 500 ms before reloading and then closes the pull indicator without
        // waiting for the reply.
        binding.refsh.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(() -> {
            getNotiface();
            refreshLayout.finishRefresh();
        }, 500));

        adapterNotice.setOnItemClickListener((adapter, view, position) -> {
            NoticeBean noticeBean = (NoticeBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", noticeBean.getId());
            MyActivityUtil.jumpActivity(this, NoticeDetailsActivity.class, bundle);
        });
    }
}
