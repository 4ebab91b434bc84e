/*
 * Older upgrade prompt with a "don't show again" checkbox, an upgrade button, an underlined later
 * button and an optional close view. Each click is handled by a separate listener object that
 * receives this activity; the checkbox is only looked up here.
 */
package com.p.ad.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.launcher.plauncher.R;

import unnamed.ClickListenerTask;
import unnamed.UpgradeClickListener;
import unnamed.ViewClickTask;

@Deprecated
public class UpgradePrimeDialogActivity extends AppCompatActivity {

    public CheckBox noShowCheckBox;

    public TextView laterButton;

    public TextView upgradeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_prime_layout);

        noShowCheckBox = findViewById(R.id.no_show_popup_prime);
        upgradeButton = findViewById(R.id.upgrade);
        laterButton = findViewById(R.id.latter);
        // The underline flag is ORed into the existing paint flags so that the other text flags
        // are kept.
        laterButton.getPaint().setFlags(laterButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);// 添加下划线

        upgradeButton.setOnClickListener(new UpgradeClickListener(11, this));
        laterButton.setOnClickListener(new ClickListenerTask(19, this));

        View closeView = findViewById(R.id.close);
        // The layout may have no close view, so the listener is attached only when one is found.
        if (closeView != null) {
            closeView.setOnClickListener(new ViewClickTask(21, this));
        }
    }
}
