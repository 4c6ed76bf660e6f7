package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zd.windinfo.gourdcarservice.ui.WelComeActivity;
import com.zd.windinfo.gourdcarservice.widget.DialogSplashView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, started as Android would: the Application from the manifest, then the launch intent. */
public class LaunchTest extends AppTest {
    @Test
    public void firstLaunchShowsSplashWithConsentDialog() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelComeActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSplashView);
        assertTrue(dialog.isShowing());
    }
}
