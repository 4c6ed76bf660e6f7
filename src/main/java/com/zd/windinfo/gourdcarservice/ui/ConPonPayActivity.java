/*
 * Shows a paged list of coupon orders for the id from getDriverId(), one page per request.
 * initView wires a single listener for refresh and load-more and a row click that opens
 * OrderEndInfoActivity with the row's order id. setUpView then fetches page 1, and every fetch
 * goes through loadCouPonList, whose callback replaces the adapter's rows for page 1 or appends
 * them for later pages. The listener and the callback share pageSize and total, so the current
 * page and the stopping point survive between requests.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterConPonPayOrder;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.CouPonPayList;
import com.zd.windinfo.gourdcarservice.databinding.ActivityConPonPayBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.order.OrderEndInfoActivity;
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

public class ConPonPayActivity extends BaseActivity {

    /**
     * Created in setLayout; initView binds views through it, so setLayout has to come first.
     */
    ActivityConPonPayBinding binding;

    private AdapterConPonPayOrder adapterConPonPayOrder;
    private List<CouPonPayList> dataList;
    /**
     * Page number last requested: 1 at start and after refresh, one higher per load-more, one
     * lower after a failed later page.
     */
    private int pageSize=1;
    /**
     * Stays 15 and is sent with every request.
     */
    private int totalSize=15;
    /**
     * Row count the server reported in the last successful response; 0 until then.
     */
    private int total;
    @Override
    protected void setLayout() {
        binding=ActivityConPonPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapterConPonPayOrder=new AdapterConPonPayOrder(R.layout.adapter_conpon_order_item);
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.recycMain.setLayoutManager(new LinearLayoutManager(ConPonPayActivity.this));
        binding.recycMain.setAdapter(adapterConPonPayOrder);
        binding.refesh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (adapterConPonPayOrder.getData().size()==total){
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageSize=pageSize+1;
                // The field is raised before the call, and the callback gets this value as its own
                // parameter.
                loadCouPonList(pageSize,totalSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageSize=1;
                loadCouPonList(pageSize,totalSize);
                // Closed right away, not when page 1 comes back.
                refreshLayout.finishRefresh();
            }
        });

        adapterConPonPayOrder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouPonPayList couPonPayList= (CouPonPayList) adapter.getData().get(position);
                Bundle bundle=new Bundle();
                // Only the order id is passed, under "id"; the next screen does not get the rest
                // of the row.
                bundle.putInt("id",couPonPayList.getOrderId());
                MyActivityUtil.jumpActivity(ConPonPayActivity.this, OrderEndInfoActivity.class,bundle);
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        // setUpView needs the adapter and listeners from initView; the progress dialog covers only
        // this first page.
        showProgressWaite(true);
        loadCouPonList(pageSize,totalSize);
    }

    /**
     * Parameter names hide the fields, so the callbacks below test the page this call requested
     * even if a refresh has reset the field meanwhile.
     */
    private void loadCouPonList(int pageSize, int totalSize) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONORDERLIST),
                UrlParams.buildCouPonList(getDriverId(),pageSize, totalSize),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("优惠劵订单列表 "+result);
                        JSONObject jsonObject=JsonUtils.pareJsonObject(result);
                        // A new list is built for each response, so any code other than 0 empties
                        // the adapter on page 1 and adds nothing on later pages.
                        dataList=new ArrayList<>();
                        if (jsonObject.optInt("code")==0){
                            // Read only when code is 0, so a failed or logged-out response keeps
                            // the earlier total.
                            total=jsonObject.optInt("total");
                            if (total>0){
                                JSONArray jsonArray=jsonObject.optJSONArray("rows");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        CouPonPayList couPonPayList=JsonUtils.parse(jsonArray.getJSONObject(i).toString(),CouPonPayList.class);
                                        dataList.add(couPonPayList);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                // Shown only when the server reports no rows; on page 1 the empty
                                // list below clears the adapter so this view appears.
                                adapterConPonPayOrder.setEmptyView(setEmpty());
                            }
                        }else if (jsonObject.optInt("code")==300){
                            // Code 300 has its own branch and no toast; the rows are still set or
                            // added below as an empty list.
                            showDialogOut();
                        }else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        // Page 1 replaces the adapter's data; later pages are appended.
                        if (pageSize==1) adapterConPonPayOrder.setNewData(dataList);
                        else adapterConPonPayOrder.addData(dataList);
                        // Called on every response, even on page 1, where no load-more is running.
                        binding.refesh.finishLoadMore();
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // A failed load-more is asked for again by the next one.
                        if (pageSize > 1) ConPonPayActivity.this.pageSize--;
                        // A failed request still closes the load-more indicator and the progress
                        // dialog.
                        binding.refesh.finishLoadMore();
                        dissProgressWaite();
                    }
                });
    }
}
