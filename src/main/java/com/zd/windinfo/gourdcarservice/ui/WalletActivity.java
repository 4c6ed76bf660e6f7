/*
 * Shows the driver's wallet. It has three fragment tabs in a pager tied to a tab strip, buttons
 * that open the recharge and withdrawal screens, and balance fields refilled on every resume.
 * initView builds the pager once. onResume shows a progress indicator, waits 1.5 s, then reads
 * login info into the three amount fields.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterViewPager;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWalletBinding;
import com.zd.windinfo.gourdcarservice.fragment.ExpensesFragment;
import com.zd.windinfo.gourdcarservice.fragment.IncomeFragment;
import com.zd.windinfo.gourdcarservice.fragment.TixianStatusFragment;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements View.OnClickListener {
    ActivityWalletBinding binding;
    private List<Fragment> fragmentList;
    private AdapterViewPager adapterViewPager;
    private LoginInfoBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.wallet.setOnClickLeftListener(this);
        binding.walletCz.setOnClickListener(this);
        binding.priceTx.setOnClickListener(this);
        // Tab order follows list order: income, expenses, then withdrawal status. The adapter and
        // tab strip take their pages from this list, so reordering it reorders the tabs.
        fragmentList = new ArrayList<>();
        fragmentList.add(new IncomeFragment());
        fragmentList.add(new ExpensesFragment());
        fragmentList.add(new TixianStatusFragment());
        adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapterViewPager);
        // The tab strip mirrors the pager's pages and takes its tab titles from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        // Any other view id, such as the title bar's, matches no case and does nothing here.
        switch (v.getId()) {
            case R.id.walletCz:
                MyActivityUtil.jumpActivity(this, WalletCzActivity.class);
                break;
            case R.id.priceTx:
                MyActivityUtil.jumpActivity(this, ActivityWorkTxPager.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressWaite(true);
        // Runs every time the screen comes back to the foreground, for example after the recharge
        // or withdrawal screen closes, so the amounts are read again. The 1500 ms delay keeps the
        // progress indicator up before the read.
        new Handler().postDelayed(() -> {
            bean = getLoginInfo();
            if (bean != null) {
                binding.walletPrice.setText(bean.getUserMoney() + "");
                binding.walletXsPrice.setText(bean.getXuanshangjin());
                binding.walletYhPrice.setText(bean.getYhqMoney());
            }
            // Progress is dismissed whether or not login info was found; a null bean leaves the
            // fields with their earlier text.
            dissProgressWaite();
        }, 1500);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
