/*
 * Loads the current driver's records from the server and shows them in a pull-to-refresh list.
 * setLayout creates the binding, initView attaches the adapter and setUpView wires
 * pull-to-refresh. The lazy-load hook, each onResume and each pull all call loadHistory.
 * loadHistory posts the driver id, parses the JSON reply into a fresh list and hands that list to
 * the adapter. The progress indicator shown before the first load is dismissed in both callbacks.
 */
package com.zd.windinfo.gourdcarservice.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterWalletTixian;
import com.zd.windinfo.gourdcarservice.base.BaseLazyFragment;
import com.zd.windinfo.gourdcarservice.bean.TiXianBean;
import com.zd.windinfo.gourdcarservice.databinding.FragmentTixianStatusBinding;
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

public class TixianStatusFragment extends BaseLazyFragment {

    /**
     * Assigned only in setLayout, and every later hook dereferences it, so setLayout has to run
     * before them.
     */
    FragmentTixianStatusBinding binding;

    /**
     * Replaced by a new list on every successful reply before it is filled, so items never pile up
     * across reloads.
     */
    private List<TiXianBean> dataList;
    private AdapterWalletTixian adapterWalletTixian;

    @Override
    protected View setLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to the parent because the root view is returned for the base class to
        // place.
        binding = FragmentTixianStatusBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void lzayLoad() {
        showProgressWaite(true);
        // The first request is deferred by 500 ms on the calling thread's Looper, and the spinner
        // shown above stays up until a callback dismisses it.
        new Handler().postDelayed(() -> {
            loadHistory();
        }, 500);
    }

    @Override
    protected void setUpView() {
        // Load-more is off because the request carries only the driver id, so each load fetches
        // the whole list at once.
        binding.refsh.setEnableLoadMore(false);
        binding.refsh.setOnRefreshListener(refreshLayout -> {
            loadHistory();
            // The refresh header is closed as soon as the request is sent, not when the reply
            // arrives.
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void initView() {
        // The adapter has to exist before any loadHistory reply comes back, because the callback
        // uses it directly.
        adapterWalletTixian = new AdapterWalletTixian(R.layout.adapter_item_tixian);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterWalletTixian);
    }

    private void loadHistory() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TIXIANDESC), UrlParams.buildTixian(ConstantUtils.getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, final String result) {
                AppLog.e("提现明细 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    // Rows are parsed one at a time inside their own try. For example, with 3 rows
                    // where the second fails, the list still gets the other 2.
                    if (jsonObject.optInt("total") > 0) {
                        JSONArray jsonArray = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject object = jsonArray.getJSONObject(i);
                                TiXianBean bean = JsonUtils.parse(object.toString(), TiXianBean.class);
                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // The empty view is set only when total is 0 or less. A reply with total
                        // above zero but no usable rows still shows an empty list.
                        adapterWalletTixian.setEmptyView(setEmpty());
                    }
                } else if (jsonObject.optInt("code") == 300) {
                    showDialogOut();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // This runs for every code, so a 300 or error reply replaces the shown items with
                // the empty list.
                adapterWalletTixian.setNewData(dataList);
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                // On a failed call the adapter is left as it was.
                dissProgressWaite();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }
}
