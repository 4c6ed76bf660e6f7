/*
 * Shows a paged list of complaints for the id from getDriverId(), loading one page per request.
 * setUpView wires refresh and load-more on the refresh layout and fetches page 1, and every fetch
 * goes through loadComPlaint, whose callback replaces or extends the adapter's rows. The listeners
 * and the callback share pageSize and total: pageSize is the page last asked for, and total, read
 * from each successful response, tells load-more when to stop. Tapping a row opens
 * ComplaintInfoActivity with that row as JSON.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterComplaint;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.MyComplaintMode;
import com.zd.windinfo.gourdcarservice.databinding.ActivityComplaintListBinding;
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

public class ComplaintListActivity extends BaseActivity {

    /**
     * Set in setLayout; initView and setUpView reach every view through it, so setLayout has to
     * run first.
     */
    ActivityComplaintListBinding binding;
    private AdapterComplaint adapterComplaint;
    private List<MyComplaintMode> dataList;
    /**
     * Page number last requested: starts at 1, rises by one per load-more, returns to 1 on
     * refresh, and drops by one when a later page fails.
     */
    private int pageSize=1;
    /**
     * Fixed at 15 and sent with every request; nothing changes it.
     */
    private int totalSize=15;
    /**
     * Row count from the last successful response. Load-more stops only when the adapter holds
     * exactly this many rows: with total 40 and 15 rows per page the adapter holds 15, 30, then
     * 40, and the next load-more closes without a request.
     */
    private int total;

    @Override
    protected void setLayout() {
        binding=ActivityComplaintListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        adapterComplaint=new AdapterComplaint(R.layout.adapter_complaint_item);
        binding.recyc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyc.setAdapter(adapterComplaint);
        // The whole row goes to the next screen as a Gson string under "mode", not as an id.
        adapterComplaint.setOnItemClickListener((adapter, view, position) -> {
            MyComplaintMode myComplaintMode= (MyComplaintMode) adapter.getData().get(position);
            Bundle bundle=new Bundle();
            bundle.putString("mode", GsonUtils.toJson(myComplaintMode));
            MyActivityUtil.jumpActivity(ComplaintListActivity.this, ComplaintInfoActivity.class,bundle);
        });

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        binding.refsh.setOnLoadMoreListener(refreshLayout -> {
            // Before the first response both sides are 0, so an early load-more does nothing.
            if (adapterComplaint.getData().size()==total){
                refreshLayout.finishLoadMore();
                return;
            }
            pageSize=pageSize+1;
            loadComPlaint(pageSize,totalSize);

        });
        binding.refsh.setOnRefreshListener(refreshLayout -> {
            // Starts again at page 1.
            pageSize=1;
            loadComPlaint(pageSize,totalSize);
            // The refresh indicator closes before the response arrives; only load-more waits for
            // the callback.
            refreshLayout.finishRefresh();
        });
        // The progress dialog is shown only for this first load, and either callback closes it.
        showProgressWaite(true);
        loadComPlaint(pageSize,totalSize);
    }

    /**
     * The parameters shadow the fields, so inside the callbacks pageSize is the page this request
     * asked for, not the field's value when the response arrives.
     */
    private void loadComPlaint(int pageSize, int totalSize) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERCOMPLAINTLIST),
                UrlParams.buildGetDriPlaintList(getDriverId(), pageSize, totalSize),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("投诉列表  "+result);
                        JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                        // A fresh list is built for each response, so a non-zero code empties the
                        // adapter on page 1 and adds nothing on later pages.
                        dataList=new ArrayList<>();
                        if (jsonObject.optInt("code")==0){
                            total=jsonObject.optInt("total");
                            if (total>0){
                                JSONArray jsonArray=jsonObject.optJSONArray("rows");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        MyComplaintMode myComplaintMode=JsonUtils.parse(jsonArray.getJSONObject(i).toString(),MyComplaintMode.class);
                                        dataList.add(myComplaintMode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                // Runs only when the server reports no rows at all; on page 1 the
                                // empty list set below leaves just this view.
                                adapterComplaint.setEmptyView(setEmpty());
                            }
                        }else if (jsonObject.optInt("code")==300){
                            showDialogOut();
                        }else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        // Page 1 replaces all rows, so a refresh drops every earlier page; later
                        // pages are appended.
                        if (pageSize==1) adapterComplaint.setNewData(dataList);
                        else adapterComplaint.addData(dataList);
                        binding.refsh.finishLoadMore();
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // A failed load-more is asked for again by the next one.
                        if (pageSize > 1) ComplaintListActivity.this.pageSize--;
                        // Success and failure both close the load-more indicator and the progress
                        // dialog, so neither stays open.
                        binding.refsh.finishLoadMore();
                        dissProgressWaite();
                    }
                });

    }
}
