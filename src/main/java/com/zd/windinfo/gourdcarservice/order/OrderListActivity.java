/*
 * Shows the driver's orders in a paged list with pull-to-refresh and load-more, requesting 15 rows
 * per page. onResume and refresh reload page 1 and replace the adapter data, while load-more
 * advances the page field and appends the new rows. Each response is parsed into OrderListBean
 * rows, and only rows that have a djOrder are kept. The server's total is stored for the load-more
 * stop check. Tapping a row opens a screen chosen by its order status and passes the order id
 * under the key "id".
 */
package com.zd.windinfo.gourdcarservice.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterOrderList;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderListBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderListBinding;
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

//订单列表
public class OrderListActivity extends BaseActivity {
    ActivityOrderListBinding binding;
    private AdapterOrderList adapterOrderList;
    /**
     * Holds the current 1-based page number. It is reset to 1 on each resume and refresh, raised
     * by load-more, and lowered again when a load-more request fails.
     */
    private int pageSize = 1;
    /**
     * Updated only by code-0 responses, so an error response leaves the previous total in place.
     */
    private int total;
    private List<OrderListBean> dataList;
    /**
     * The number of rows requested per page, sent with every request.
     */
    private int totalSize = 15;

    @Override
    protected void setLayout() {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.orderTitle.setOnClickLeftListener(this);
        adapterOrderList = new AdapterOrderList(R.layout.adapter_order_list);
        binding.recycMain.setLayoutManager(new LinearLayoutManager(OrderListActivity.this));
        binding.recycMain.setAdapter(adapterOrderList);
        adapterOrderList.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean bean = (OrderListBean) adapter.getData().get(position);
            AppLog.e("当前状态  " + bean.getDjOrder());
            // A tap on a row without a djOrder does nothing, although such rows are already
            // dropped when a page is parsed.
            if (bean.getDjOrder() == null) return;
            AppLog.e("当前状态  " + bean.getDjOrder().getOrderStatus());
            // Status -1 opens OrderCancelActivity, 1–4 open DriveringMapActivity, and 5–6 open
            // OrderEndSucessActivity. Any other status leaves the tap without effect.
            switch (bean.getDjOrder().getOrderStatus()) {
                case -1://订单取消
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getOrderId());
                    MyActivityUtil.jumpActivity(OrderListActivity.this, OrderCancelActivity.class, bundle);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", bean.getOrderId());
                    MyActivityUtil.jumpActivity(OrderListActivity.this, DriveringMapActivity.class, bundle1);
                    break;
                case 5:
                case 6:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", bean.getOrderId());
                    MyActivityUtil.jumpActivity(OrderListActivity.this, OrderEndSucessActivity.class, bundle2);
                    break;
            }
        });
    }

    @Override
    protected void setUpView() {
        binding.refesh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more stops once the pages loaded cover the total last reported by the server
                // (rows without a djOrder are not shown, so the adapter may hold fewer).
                if (pageSize * totalSize >= total) {
                    refreshLayout.finishLoadMore();
                } else {
                    // Example with a total of 40: page 2 covers 30 rows and page 3 covers 45.
                    // After page 3 has loaded, the next load-more only finishes the indicator.
                    pageSize++;
                    loadOrder(pageSize, totalSize, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageSize = 1;
                loadOrder(1, totalSize, true);
                // The refresh indicator closes at once, before the response arrives; the list is
                // replaced later in the callback.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so this is the initial load. Returning from a
        // detail screen reloads page 1 and drops any appended pages.
        showProgressWaite(true);
        pageSize = 1;
        loadOrder(1, totalSize, true);
    }

    /**
     * The parameters shadow the fields of the same names. This method never changes the page field
     * except through the explicit outer reference in onFilure.
     */
    private void loadOrder(int pageSize, int totalSize, boolean isfresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERLIST), UrlParams.buildOrder(getDriverId(), pageSize, totalSize), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                AppLog.e("订单列表  " + response);
                // A new empty list is created for every response. On an error code, a refresh
                // therefore clears the adapter and a load-more appends nothing.
                dataList = new ArrayList<>();
                if (object.optInt("code") == 0) {
                    total = object.optInt("total");
                    if (total > 0) {
                        JSONArray array = object.optJSONArray("rows");
                        // A row that fails to parse is skipped, and the loop goes on with the next
                        // one.
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                OrderListBean bean = JsonUtils.parse(array.getJSONObject(i).toString(), OrderListBean.class);
                                if (bean.getDjOrder() != null) {
                                    dataList.add(bean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {//没有数据
                        // The empty view is set only when the server reports a total of 0.
                        adapterOrderList.setEmptyView(setEmpty());
                    }
                } else if (object.optInt("code") == 300) {
                    showDialogOut();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                // A refresh replaces the adapter contents; a load-more appends to them.
                if (isfresh)
                    adapterOrderList.setNewData(dataList);
                else adapterOrderList.addData(dataList);
                binding.refesh.finishLoadMore();
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                // A failed load-more is asked for again by the next one.
                if (!isfresh) {
                    // The outer field is named explicitly because the parameter pageSize shadows
                    // it here.
                    OrderListActivity.this.pageSize--;
                }
                binding.refesh.finishLoadMore();
                dissProgressWaite();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
