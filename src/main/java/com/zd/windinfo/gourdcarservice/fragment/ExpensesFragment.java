/*
 * Shows a paged list of wallet records for the current driver, sending "1" as the second
 * buildIncome argument. When the lazy-load hook fires, it shows a waiting indicator and fetches
 * page 1 after 500 ms. Pull-to-refresh restarts at page 1, and load-more advances pageSize. Every
 * request goes through loadHistory, whose callback parses "rows" into MoneyHistoryBean objects and
 * stores the server's "total". The callback then replaces or extends the adapter data depending on
 * the requested page.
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
import com.zd.windinfo.gourdcarservice.databinding.FragmentExpensesBinding;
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

public class ExpensesFragment extends BaseLazyFragment {

    /**
     * Rebuilt in every success callback and handed to the adapter, so it holds only the latest
     * response's rows.
     */
    private List<MoneyHistoryBean> orderListBeans;
    private AdapterWalletIncome adapterWalletIncome;
    private int pageSize = 1;//当前页码
    private int totalSize = 15;//每页条数
    /**
     * Set only by a code-0 response. While it is still 0 and the adapter is empty, load-more
     * compares 0 with 0 and just finishes.
     */
    private int total;//总条目
    /**
     * Assigned only in setLayout; initView and the request callbacks dereference it, so they rely
     * on setLayout having run first.
     */
    FragmentExpensesBinding binding;

    @Override
    protected void initView() {
        adapterWalletIncome = new AdapterWalletIncome(R.layout.adapter_wallet_item_pice);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterWalletIncome);
        binding.refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With 15 rows per page and total 40, pages 1 to 3 fill the adapter to 15, 30,
                // then 40. At 40 the sizes match, and no further request is sent.
                if (adapterWalletIncome.getData().size() == total) {
                    refreshLayout.finishLoadMore();
                } else {
                    // Incremented before sending, so a failed request can step it back in
                    // onFilure.
                    pageSize++;
                    loadHistory(pageSize, totalSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageSize = 1;
                loadHistory(pageSize, totalSize);
                // Ends the refresh animation at once rather than waiting for the response; only
                // load-more is closed in the callback.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_expenses, container, false);
        binding = FragmentExpensesBinding.bind(inflate);
        return inflate;
    }




    @Override
    protected void setUpView() {

    }

    @Override
    public void lzayLoad() {
        showProgressWaite(true);
        // new Handler() posts to the calling thread's Looper. The delayed load asks for page 1
        // directly and leaves pageSize unchanged.
        new Handler().postDelayed(() -> {
            loadHistory(1, totalSize);
        }, 500);
    }

    private void loadHistory(int currentSize, int totalSize) {
        // Sends the driver id, the fixed strings "1" and "0", then the page number and rows per
        // page. The totalSize parameter shadows the field of the same value.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WALLETLIST)
                , UrlParams.buildIncome(ConstantUtils.getDriverId(), "1",
                        "0", currentSize, totalSize), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String responseInfo) {
                        AppLog.e("支出明细 " + responseInfo);
                        JSONObject result = JsonUtils.pareJsonObject(responseInfo);
                        // A fresh list for each response: page 1 replaces the adapter contents,
                        // later pages are appended.
                        orderListBeans = new ArrayList<>();
                        // Only code 0 updates total. Code 300 calls showDialogOut, and any other
                        // code shows the server's "msg" as a centred toast.
                        if (result.optInt("code") == 0) {
                            total = result.optInt("total");
                            if (total > 0) {
                                JSONArray array = result.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        // A row that throws JSONException is logged and skipped,
                                        // and later rows are still read.
                                        MoneyHistoryBean bean = JsonUtils.parse(array.getJSONObject(i).toString(), MoneyHistoryBean.class);
                                        orderListBeans.add(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // A total of 0 installs the empty view from setEmpty, and
                                // setNewData below then receives an empty list.
                                adapterWalletIncome.setEmptyView(setEmpty());
                            }

                        } else if (result.optInt("code") == 300) {
                            showDialogOut();
                        } else {
                            MyToastUtils.showCenter(result.optString("msg"));
                        }
                        // Runs for every code, so on an error page 1 empties the list. Load-more
                        // and the waiting indicator are always ended.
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
