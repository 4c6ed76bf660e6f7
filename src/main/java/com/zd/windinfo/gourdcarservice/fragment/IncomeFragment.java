/*
 * Lists the driver's wallet records page by page, sending "0" as the second buildIncome argument
 * where ExpensesFragment sends "1". The lazy-load hook shows a waiting indicator and fetches page
 * 1 half a second later. The refresh listener resets pageSize to 1 or, on load-more, advances it
 * until the adapter holds total rows. loadHistory's callback parses "rows" into MoneyHistoryBean
 * objects and records "total". It then sets or appends the parsed page on the adapter and closes
 * load-more and the indicator.
 */
package com.zd.windinfo.gourdcarservice.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterWalletIncome;
import com.zd.windinfo.gourdcarservice.base.BaseLazyFragment;
import com.zd.windinfo.gourdcarservice.bean.MoneyHistoryBean;
import com.zd.windinfo.gourdcarservice.databinding.FragmentIncomeBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncomeFragment extends BaseLazyFragment {
    /**
     * Replaced by a new list on each success response; it carries only that response's rows to the
     * adapter.
     */
    private List<MoneyHistoryBean> orderListBeans;
    private AdapterWalletIncome adapterWalletIncome;
    /**
     * Page number sent with load-more and refresh requests; it is changed by the listener and
     * stepped back after a failed load-more.
     */
    private int pageSize = 1;//当前页码
    private int totalSize = 15;//每页条数
    /**
     * Updated only when the server answers with code 0. Until then it is 0, so with an empty
     * adapter a load-more just finishes without a request.
     */
    private int total;//总条目
    /**
     * Assigned only in setLayout; initView and the callbacks use it, so setLayout must run before
     * them.
     */
    FragmentIncomeBinding binding;

    @Override
    protected void initView() {
        adapterWalletIncome = new AdapterWalletIncome(R.layout.adapter_wallet_item_pice);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterWalletIncome);
        binding.refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, total 20 with 15 rows per page gives 15 rows after page 1 and 20
                // after page 2, after which the sizes match and load-more stops requesting.
                if (adapterWalletIncome.getData().size() == total) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageSize++;
                    // A failure steps pageSize back, so the next pull retries the same page.
                    loadHistory(pageSize, totalSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageSize = 1;
                loadHistory(pageSize, totalSize);
                // The refresh indicator closes immediately; the response later only closes
                // load-more.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_income, container, false);
        binding = FragmentIncomeBinding.bind(inflate);
        return inflate;
    }

    @Override
    public void lzayLoad() {
        showProgressWaite(true);
        // The Handler is tied to the calling thread's Looper. The delayed call requests page 1
        // directly and does not reset pageSize.
        new Handler().postDelayed(() -> {
            loadHistory(1, totalSize);
        }, 500);
    }

    @Override
    protected void setUpView() {

    }

    //加载账单数据
    private void loadHistory(int currentSize, int totalSize) {
        // Sends the driver id, the fixed strings "0" and "0", then the page number and rows per
        // page. The parameter totalSize shadows the field holding the same 15.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WALLETLIST)
                , UrlParams.buildIncome(ConstantUtils.getDriverId(), "0",
                        "0", currentSize, totalSize), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseInfo) {
                        AppLog.e("收入明细 " + responseInfo);
                        JSONObject result = JsonUtils.pareJsonObject(responseInfo);
                        // Each response starts a new list: page 1 replaces the adapter data, later
                        // pages are appended.
                        orderListBeans = new ArrayList<>();
                        // Code 300 calls showDialogOut, and any other non-zero code shows the
                        // server's "msg" as a centred toast. Neither of those updates total.
                        if (result.optInt("code") == 0) {
                            total = result.optInt("total");
                            if (total > 0) {
                                JSONArray array = result.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        // A row that throws JSONException is printed and skipped,
                                        // and the loop continues with the next index.
                                        MoneyHistoryBean bean = JsonUtils.parse(array.getJSONObject(i).toString(), MoneyHistoryBean.class);
                                        orderListBeans.add(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {

                                // When total is 0, the empty view from setEmpty is set on the
                                // adapter, and setNewData below gets an empty list.
                                adapterWalletIncome.setEmptyView(setEmpty());
                            }

                        } else if (result.optInt("code") == 300) {
                            showDialogOut();
                        } else {
                            MyToastUtils.showCenter(result.optString("msg"));
                        }
                        // Reached for every code, so on an error page 1 empties the list. Load-more
                        // and the indicator are always closed.
                        if (currentSize == 1) adapterWalletIncome.setNewData(orderListBeans);
                        else adapterWalletIncome.addData(orderListBeans);
                        binding.refsh.finishLoadMore();
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // A failed load-more is asked for again by the next one.
                        if (currentSize > 1) pageSize--;
                        binding.refsh.finishLoadMore();
                        dissProgressWaite();
                    }
                });
    }
}
