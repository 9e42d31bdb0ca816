/*
 * Minimal activity that only inflates the test layout through data binding, inheriting the
 * delegate context and toast helpers from BaseActivity.
 */
package biz.i20.campuzcore.ui.activity.screen;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;

import biz.i20.campuzcore.ui.activity.BaseActivity;

public final class TestScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, LayoutIds.activity_test);
    }
}
